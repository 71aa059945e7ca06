/*
 * Forwards image element actions from the editor to the activity. Only action code 0 refreshes the
 * pick-image icon, and every other code is ignored.
 */
package com.brasanix.question_answer.activity

import com.melreza.editor.element.ImageInputView
import com.melreza.editor.element.OnImageActionListener

/**
 * AnswerQuestionsImageListener 图片
 */
internal class AnswerQuestionsImageListener(private val activity: AnswerQuestionsActivity):OnImageActionListener{
    override fun onAction(action: Int, item: ImageInputView?) {
        when(action){
            0->{
                AnswerQuestionsActivity.refreshPickImageIconFor(activity)
            }
        }
    }
}
