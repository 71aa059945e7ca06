/*
 * Filters input for the et_id_card field of NameAuthenticationActivity. It returns "" to drop a
 * whole inserted chunk if any character is missing from the activity's charset. Returning null
 * keeps the input unchanged.
 */
package com.brasanix.personal.activity

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import com.brasanix.personal.R

internal class IdCardInputFilter(private val activity: NameAuthenticationActivity) :
    InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): String? {
        val length = source.toString().length
        for (i in 0 until length) {
            if (!activity.getIdCardCharset().contains(source[i].toString())) {
                return ""
            }
            // x or X is accepted only as the 18th character. With 16 typed, 16 + 1 = 17 < 18, so
            // it is dropped; with 17 typed, 18 passes.
            if (activity.findViewById<EditText>(R.id.et_id_card).text.toString().length + 1 < 18) {
                if ("x" == source[i].toString() || "X" == source[i].toString()) {
                    return ""
                }
            }
        }
        return null
    }


}
