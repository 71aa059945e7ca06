/*
 * Tells whether a string holds only digit characters, scanning from its last character back to the
 * first and stopping at the first non-digit.
 */
package com.brasanix.tools.listener;

import android.text.TextUtils;

public class NumberUtils {
    /**
     * 检查数值串正确性
     *
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        if(TextUtils.isEmpty(str)){
            return false;
        }
        // Null or empty input has already returned false, so "-5" and "1.5" fail here on the sign
        // or point.
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
