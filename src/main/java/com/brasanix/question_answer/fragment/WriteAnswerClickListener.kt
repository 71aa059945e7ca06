/*
 * Opens the answer-writing screen from question detail when clickedId is writeAnswer. It starts
 * AnswerQuestionsActivity for a result with request code 1002, passing the fragment's question
 * title as ask_title and the fragment argument "type" as ask_id.
 */
package com.brasanix.question_answer.fragment

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.question_answer.R
import com.brasanix.question_answer.activity.AnswerQuestionsActivity
import com.brasanix.tools.listener.ControlledClickListener

/**
 * 问答写答案事件
 * @param fragment 问答详情
 */
class WriteAnswerClickListener(val fragment: AskDetailsFragment):ControlledClickListener(){
    override fun onClick(v: View) {
        super.onClick(v)
        when(clickedId){
            R.id.writeAnswer->{//写回答
                // The fragment's context is cast to AppCompatActivity, so the fragment must be
                // hosted in one for this builder to be created.
                val builder = (fragment.context as AppCompatActivity)
                        .newIntentBuilder(AnswerQuestionsActivity::class.java)
                builder.putIntentExtra("ask_title", fragment.questionTitle)
                builder.putIntentExtra("ask_id", fragment.arguments?.getString("type"))
                builder.startForResult(1002)
            }
        }
    }
}
