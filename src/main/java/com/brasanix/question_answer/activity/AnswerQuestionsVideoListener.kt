/*
 * Forwards video element actions to the activity, as the image listener does. Action code 0
 * refreshes the pick-image icon and every other code is ignored.
 */
package com.brasanix.question_answer.activity

import com.melreza.editor.element.VideoClickListener
import com.melreza.editor.element.VideoNoteView

/**
 * AnswerQuestionsVideoListener 视频
 */
internal class AnswerQuestionsVideoListener(private val activity: AnswerQuestionsActivity):VideoClickListener{
    override fun onItemAction(action: Int, item: VideoNoteView?) {
        when(action){
            0->{
                AnswerQuestionsActivity.refreshPickImageIconFor(activity)
            }
        }
    }
}
