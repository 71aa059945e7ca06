/*
 * Submits the verification code once six characters have been entered: it stores the code on the
 * activity, starts the submit, then clears the input field.
 */
package com.brasanix.personal.activity

import com.brasanix.customviews.PasswordEditText
import com.brasanix.personal.R

internal class PasswordCompleteListener(private val activity: PhoneCheckActivity) : PasswordEditText.PasswordListener {

    override fun onTextChanged(str: String) {
        // wait until six characters have been entered
        if (str.length < 6) {
            return
        }
        PhoneCheckActivity.setCode(activity, str)
        PhoneCheckActivity.submitRegain(activity)
        // If clearing fires a text callback, the resulting short string returns early.
        activity.findViewById<PasswordEditText>(R.id.et_code).clear()
    }
}
