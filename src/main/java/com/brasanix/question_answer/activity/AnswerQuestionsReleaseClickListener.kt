/*
 * Handles the publish and cancel buttons of the answer page. Publishing does not submit directly:
 * it posts a message to the activity's handler, with the activity's full state as its what, and
 * AnswerQuestionsSubmitHandler then validates and submits. Cancel records a "back" click event and
 * leaves closing to the activity.
 */
package com.brasanix.question_answer.activity

import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.question_answer.R
import com.brasanix.tools.listener.ControlledClickListener

/**
 * AnswerQuestionsReleaseClickListener 发布或取消
 */
class AnswerQuestionsReleaseClickListener internal constructor(private val activity: AnswerQuestionsActivity) : ControlledClickListener() {

    override fun onClick(view: View?) {
        super.onClick(view)
        // The branch is chosen by clickedId, which is read only after super.onClick(view) has run.
        when (this.clickedId) {
            R.id.release -> {
                /*发送回答问题*/
                val release = activity.findViewById<TextView>(R.id.release)
                // The button is made unclickable before the canRelease check;
                // AnswerQuestionsSubmitHandler sets it clickable again when validation fails.
                release.isClickable=false
                if(AnswerQuestionsActivity.canRelease(activity)){
                    // When getHandler returns null, both null-safe calls skip, so no message is
                    // sent.
                    AnswerQuestionsActivity.getHandler(activity)?.obtainMessage()?.apply {
                        what=AnswerQuestionsActivity.getStateFull(activity)
                    }.run {
                        AnswerQuestionsActivity.getHandler(activity)?.sendMessage(this)
                    }
                }
            }
            R.id.cancel -> {
                /*取消答案问题*/
                Tracker.trackClick("back")
                AnswerQuestionsActivity.handleCloseFor(activity)
            }
        }
    }
}
