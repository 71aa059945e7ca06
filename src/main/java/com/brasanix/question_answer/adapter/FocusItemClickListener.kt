/*
 * Routes clicks on rows of MyFocusQuestionAnswerAdapter to other screens, branching on clickedId
 * from ControlledClickListener. Answer, question-text and whole-row clicks read the row index from
 * the view's plain tag. Head clicks read it from the tag keyed by R.id.tag_one, so the adapter
 * must set both tags. Answering opens AnswerQuestionsActivity with the title and id. Content and
 * row clicks open AskDetailsActivity with the id. Head clicks open the personal detail route with
 * the author's user id.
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

class FocusItemClickListener(val adapter: MyFocusQuestionAnswerAdapter) : ControlledClickListener() {
    override fun onClick(v: View?) {
        // The base call comes first because every branch below reads clickedId.
        super.onClick(v)
        when (clickedId) {
            R.id.answer -> {
                // Users who are not logged in go to the phone login route, and no answer screen
                // opens.
                if (!AppPrefs.isLoggedIn()) {
                    ARouter.getInstance().build("/login/phone").navigation(adapter.context)
                    return
                }
                val position = v?.tag as Int
                val itemBean = adapter.items?.get(position)
                // The adapter's context is cast to AppCompatActivity, so the adapter must be built
                // with an activity context or this cast throws.
                val intentBuilder = newIntentBuilder(adapter.context as AppCompatActivity, AnswerQuestionsActivity::class.java)
                intentBuilder.putIntentExtra("ask_title", itemBean?.articleTitle)
                intentBuilder.putIntentExtra("ask_id", itemBean?.id.toString())
                intentBuilder.start()
            }
            R.id.ask_content -> {
                val position = v?.tag as Int
                val itemBean = adapter.items?.get(position)
                val intentBuilder = newIntentBuilder(adapter.context as AppCompatActivity, AskDetailsActivity::class.java)
                intentBuilder.putIntentExtra("ask_id", itemBean?.id.toString())
                intentBuilder.start()
            }
            R.id.item -> {
                val position = v?.tag as Int
                val intentBuilder = newIntentBuilder(adapter.context as AppCompatActivity, AskDetailsActivity::class.java)
                intentBuilder.putIntentExtra("ask_id", adapter.items?.get(position)?.id.toString())
                intentBuilder.start()
            }
            R.id.head -> {
                val position = v?.getTag(R.id.tag_one) as Int
                val itemBean = adapter.items?.get(position)
                ARouter.getInstance().build("/circle/personal/detail")
                        .withString("user_id", itemBean?.appUserid)
                        .navigation(adapter.context)
            }
        }
    }
}
