/*
 * Keeps the report form's submit button, reason and character counter in step with the free-text
 * field after each edit.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.brasanix.circle.R

internal class ReportTextWatcher(private val activity: ReportActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The button is enabled only when selectedIndex is 9 and the other field is non-empty. Any
        // other selection, or an empty field, takes the else branch.
        if (activity.selectedIndex == 9 &&
                !TextUtils.isEmpty(activity.findViewById<EditText>(R.id.other).text.toString())) {

            activity.findViewById<TextView>(R.id.releaseReport).isClickable = true

            activity.findViewById<TextView>(R.id.releaseReport).setBackgroundResource(
                    R.drawable.cornors_main_stroke22)

            // reportReason mirrors the field and the counter shows its length, so "spam!" gives 5.
            activity.reportReason = activity.findViewById<EditText>(R.id.other).text.toString()
            activity.findViewById<TextView>(R.id.editOtherCount).text = activity.reportReason.length.toString()

        } else {
            activity.findViewById<TextView>(R.id.releaseReport).isClickable = false
            activity.findViewById<TextView>(R.id.releaseReport).setBackgroundResource(
                    R.drawable.cornors_f4f4f4_solid25)
            // An edit made while another index is selected also clears reportReason, so the typed
            // text only counts under index 9.
            activity.reportReason = ""
            activity.findViewById<TextView>(R.id.editOtherCount).text = "0"
        }
    }

}
