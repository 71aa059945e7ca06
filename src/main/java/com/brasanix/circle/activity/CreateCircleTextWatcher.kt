/*
 * After each edit, writes the content field's character count into the counter view and asks the
 * activity to re-check its release button.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.brasanix.circle.R

internal class CreateCircleTextWatcher(val activity:CreateCircleActivity):TextWatcher {
    override fun afterTextChanged(s: Editable) {
        val txtView=activity.findViewById<TextView>(R.id.editContentCount)
        val editView=activity.findViewById<EditText>(R.id.editContent)
        // The count is read from the editContent view rather than from s, so typing "abc" shows
        // "3".
        txtView.setText(editView.text.length.toString())
        activity.updateReleaseButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
