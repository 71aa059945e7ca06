/*
 * Mirrors the editor's undo and redo availability onto the two toolbar arrows. Each history
 * callback swaps the arrow's drawable between its active and idle variant and writes "1" or "0"
 * into the view's tag. The button is looked up again through the activity on every call.
 */
package com.brasanix.question_answer.activity

import android.widget.ImageView
import com.melreza.editor.util.UndoManager
import com.brasanix.question_answer.R

/**
 * AnswerQuestionsEditorStateListener 前进或后退
 */
class AnswerQuestionsEditorStateListener internal constructor(private val activity: AnswerQuestionsActivity):UndoManager.OnHistoryChangeListener{

    override fun onUndoChanged(hasHistory: Boolean) {
        if(hasHistory){
            // "1" in the tag goes with the highlighted drawable and "0" with the plain one, so tag
            // and image always change together.
            activity.findViewById<ImageView>(R.id.btn_back).tag="1"
            activity.findViewById<ImageView>(R.id.btn_back).setImageResource(R.drawable.article_back_s)
        }else{
            activity.findViewById<ImageView>(R.id.btn_back).tag="0"
            activity.findViewById<ImageView>(R.id.btn_back).setImageResource(R.drawable.article_back)
        }
    }

    /**
     * Same pattern as onUndoChanged, applied to btn_goto with the forward drawables.
     */
    override fun onRedoChanged(hasHistory: Boolean) {
        if(hasHistory){
            activity.findViewById<ImageView>(R.id.btn_goto).tag="1"
            activity.findViewById<ImageView>(R.id.btn_goto).setImageResource(R.drawable.article_forward_s)
        }else{
            activity.findViewById<ImageView>(R.id.btn_goto).tag="0"
            activity.findViewById<ImageView>(R.id.btn_goto).setImageResource(R.drawable.article_forward)
        }
    }
}
