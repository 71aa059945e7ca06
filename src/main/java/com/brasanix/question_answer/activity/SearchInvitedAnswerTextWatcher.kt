/*
 * Shows the clear icon of the invited-user search box only while the box holds text, and rechecks
 * after every edit. The other two TextWatcher callbacks are empty.
 */
package com.brasanix.question_answer.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.brasanix.question_answer.R

/**
 * SearchInvitedAnswerTextWatcher TextWatcher
 */
class SearchInvitedAnswerTextWatcher internal constructor(private val activity: SearchInvitedAnswerActivity) :TextWatcher{
    override fun afterTextChanged(editable: Editable?) {
        // The text is read from etKey through the activity rather than from editable, so the check
        // sees the box's text after the edit.
        activity.findViewById<ImageView>(R.id.ivClearText).visibility=if(TextUtils.isEmpty(activity.findViewById<EditText>(R.id.etKey)?.text.toString())){
            View.GONE
        }else{
            View.VISIBLE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
