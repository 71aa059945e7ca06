/*
 * True for null or zero-length strings; a string of spaces counts as non-empty.
 */
package com.fensato.www.utils.common;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return (str == null || str.length() <= 0);
    }
}
