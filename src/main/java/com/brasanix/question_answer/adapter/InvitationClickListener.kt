/*
 * Handles taps on InvitationAdapter rows. The row body opens AskDetailsActivity and the answer
 * button opens AnswerQuestionsActivity, both keyed by the question id. The avatar opens the
 * poster's profile through ARouter. The adapter's context must be an AppCompatActivity, because
 * both activity starts cast it to one.
 */
package com.brasanix.question_answer.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.question_answer.R
import com.brasanix.question_answer.activity.AnswerQuestionsActivity
import com.brasanix.question_answer.activity.AskDetailsActivity
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs

class InvitationClickListener(adapter: InvitationAdapter) : ControlledClickListener(){

    val adapter = adapter
    override fun onClick(v: View?) {
        super.onClick(v)
        if (clickedId == R.id.item) {
            val position = v?.tag as Int
            var dataBean = adapter.items?.get(position)
            // The id goes through a string template, so a null row sends the text "null" as
            // ask_id.
            newIntentBuilder(adapter.context as AppCompatActivity, AskDetailsActivity::class.java)
                    .putIntentExtra("ask_id", "${dataBean?.id}")
                    .start()
        }else if (clickedId == R.id.answer) {
            // Answering needs a login. Without one the phone login route opens and no answer
            // screen starts.
            if (!AppPrefs.isLoggedIn()) {
                ARouter.getInstance()
                        .build("/login/phone")
                        .navigation(adapter.context)
                return
            }
            val position = v?.tag as Int
            var dataBean = adapter.items?.get(position)
            // Both extras come from the same row at the tagged position. A null row yields "null"
            // for ask_id and a null ask_title.
            newIntentBuilder(adapter.context as AppCompatActivity, AnswerQuestionsActivity::class.java)
                    .putIntentExtra("ask_id", "${dataBean?.id}")
                    .putIntentExtra("ask_title", dataBean?.articleTitle)
                    .start()
        }else if(clickedId == R.id.head) {
            // Avatar positions come from tag_one rather than tag.
            var position = v?.getTag(R.id.tag_one) as Int
            var dataBean = adapter.items?.get(position)
            // 邀我答
            ARouter.getInstance()
                    .build("/circle/personal/detail")
                    .withString("user_id", dataBean?.appUserid)
                    .navigation(adapter.context)
        }
    }
}
