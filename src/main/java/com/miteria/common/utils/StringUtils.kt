/*
 * Checks whether text is null, only whitespace or control characters, or the word null.
 */
package com.miteria.common.utils

object StringUtils {

    fun isBlankOrNull(s: String?): Boolean {
        // Example: " NULL " trims to "NULL" and returns true.
        return s == null || s.trim { it <= ' ' }.isEmpty() || s.trim { it <= ' ' }.equals("null", ignoreCase = true)
    }
}
