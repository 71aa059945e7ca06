/*
 * After each edit of the topic content field, writes the field's length into the counter view and
 * asks the activity to recheck its submit state; the other two callbacks are empty.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.brasanix.circle.R

class CreateTopicTextWatcher(private val activity: CreateAndUpdateTopicActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.findViewById<TextView>(R.id.editContentCount).text = activity.findViewById<EditText>(R.id.editContent).text.length.toString()
        activity.updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
