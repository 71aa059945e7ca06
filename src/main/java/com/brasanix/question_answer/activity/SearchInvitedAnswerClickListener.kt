/*
 * Handles the search screen's buttons. Back and the right-hand text both close the activity, the
 * clear icon empties etKey, and any other id is ignored.
 */
package com.brasanix.question_answer.activity

import android.view.View
import android.widget.EditText
import com.brasanix.question_answer.R
import com.brasanix.tools.listener.ControlledClickListener

class SearchInvitedAnswerClickListener(private val activity: SearchInvitedAnswerActivity) : ControlledClickListener(){

    override fun onClick(v: View?) {
        super.onClick(v)
        clickedId.let {
            if (it==R.id.ivBack)
                activity.finish()
            else if (it==R.id.tvRight)
                activity.finish()
            else if (it==R.id.ivClearText)
                activity.findViewById<EditText>(R.id.etKey)?.setText("")
        }
    }

}
