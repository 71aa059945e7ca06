/*
 * Keeps the comment send button in step with the input: after every edit it reads and trims the
 * comment field, then sets the button's background and clickability to match.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.brasanix.circle.R

class CommentTextWatcher internal constructor(private val activity: CommentsListActivity) : TextWatcher {

    /**
     * The before-change and on-change callbacks stay empty; only the text after the change
     * matters.
     */
    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        val text = activity.findViewById<EditText>(R.id.commentsEdit).text.toString().trim()
        // Whitespace-only input counts as empty, so a comment of "   " keeps the send button grey
        // and unclickable.
        if (TextUtils.isEmpty(text)) {
            activity.findViewById<TextView>(R.id.send)
                    .setBackgroundResource(R.drawable.cornors_e5e5e5_stroke4_p)
            activity.findViewById<TextView>(R.id.send)
                    .isClickable = false
        } else {
            activity.findViewById<TextView>(R.id.send)
                    .setBackgroundResource(R.drawable.cornors_main_stroke4_p)
            activity.findViewById<TextView>(R.id.send)
                    .isClickable = true
        }
    }
}
