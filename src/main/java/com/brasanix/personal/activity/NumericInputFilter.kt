/*
 * Rejects a whole insertion when any inserted character fails AppUtils.isChineseChar, by returning
 * an empty replacement; returning null keeps the inserted text unchanged, so deletions, which have
 * an empty source, always pass.
 */
package com.brasanix.personal.activity

import android.text.InputFilter
import android.text.Spanned
import com.brasanix.tools.util.AppUtils

/**
 * 输入中含有未通过校验的字符时拒绝整段输入
 */
internal object NumericInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): String? {
        for (i in start until end) {
            if (!AppUtils.isChineseChar(source[i])) {
                return ""
            }
        }
        return null

    }
}
