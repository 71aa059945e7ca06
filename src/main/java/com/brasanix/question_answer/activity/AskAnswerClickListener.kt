/*
 * Routes taps on the ask-answer screen. Search opens the search route with the ask flag set,
 * askQuestions opens PostQuestionsActivity, and the one, two and three views each open
 * MyAskAnswerTermsActivity on a different page, passing the statistic result along.
 */
package com.brasanix.question_answer.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.question_answer.R
import com.brasanix.tools.listener.ControlledClickListener

class AskAnswerClickListener(private val activity: AskAnswerActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        clickedId.also {
            if (it == R.id.search) {
                ARouter.getInstance().build("/search/")
                        .withBoolean("ask", true)
                        .navigation(activity.mContext)
            } else if (it == R.id.askQuestions) {
                newIntentBuilder(activity, PostQuestionsActivity::class.java).start()
            } else if (it == R.id.one) {
                // skip_page picks the page: one sends 1, two sends 2 and three sends 0, so the
                // view ids do not map to pages in order.
                newIntentBuilder(activity, MyAskAnswerTermsActivity::class.java).apply {
                    putIntentExtra("skip_page", 1)
                    // skip_message_value is statisticInfo.result as text, or an empty string when
                    // statisticInfo is null; a non-null statisticInfo whose result is null gives
                    // the text "null".
                    putIntentExtra("skip_message_value", if (activity.statisticInfo != null) activity.statisticInfo?.result.toString() else "")
                }.start()
            } else if (it == R.id.two) {
                newIntentBuilder(activity, MyAskAnswerTermsActivity::class.java).apply {
                    putIntentExtra("skip_page", 2)
                    putIntentExtra("skip_message_value", if (activity.statisticInfo != null) activity.statisticInfo?.result.toString() else "")
                }.start()
            } else if (it == R.id.three) {
                newIntentBuilder(activity, MyAskAnswerTermsActivity::class.java).apply {
                    putIntentExtra("skip_page", 0)
                    putIntentExtra("skip_message_value", if (activity.statisticInfo != null) activity.statisticInfo?.result.toString() else "")
                }.start()
            }
        }
    }
}
