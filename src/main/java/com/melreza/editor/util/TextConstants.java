/*
 * Provides one shared newline string, built from the '\n' code point.
 */
package com.melreza.editor.util;

public class TextConstants {
    public static final String NEWLINE = new StringBuilder().appendCodePoint('\n').toString();
}
