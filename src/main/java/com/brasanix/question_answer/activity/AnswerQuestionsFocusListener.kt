/*
 * Keeps the pick-image button in step with editor focus. Gaining focus lets the activity recompute
 * the icon. Losing it forces the tag to "0" and the unselected drawable, which
 * AnswerQuestionsToolbarClickListener treats as "cannot insert".
 */
package com.brasanix.question_answer.activity

import android.view.View
import android.widget.ImageView
import com.melreza.editor.EditorFocusChangeListener
import com.brasanix.question_answer.R

/**
 * AnswerQuestionsFocusListener 输入焦点变化
 */
internal class AnswerQuestionsFocusListener (private val activity: AnswerQuestionsActivity):EditorFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if(hasFocus){
            AnswerQuestionsActivity.refreshPickImageIconFor(activity)
        }else{
            activity.findViewById<ImageView>(R.id.btn_pick_image).tag="0"
            activity.findViewById<ImageView>(R.id.btn_pick_image).setImageResource(R.drawable.article_pic_select)
        }
    }
}
