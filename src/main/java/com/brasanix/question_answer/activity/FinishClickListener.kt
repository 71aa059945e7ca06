/*
 * Closes the given MyAskAnswerTermsActivity on click, after the base ControlledClickListener's
 * onClick has run.
 */
package com.brasanix.question_answer.activity

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener

class FinishClickListener(private val activity: MyAskAnswerTermsActivity) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        activity.finish()
    }
}
