/*
 * Mirrors the undo manager's history state onto the back and forward toolbar buttons. Each
 * callback writes tag "1" with the highlighted icon when the step is available, and tag "0" with
 * the plain icon otherwise, so the tag always matches what the button shows.
 */
package com.brasanix.circle.activity

import android.widget.ImageView
import com.melreza.editor.util.UndoManager
import com.brasanix.circle.R

/**
 * 编辑历史控制
 */
class ArticleEditorStateListener(private val activity: ArticleEditActivity): UndoManager.OnHistoryChangeListener {

    override fun onUndoChanged(enable: Boolean) {
        if (enable) {
            activity.findViewById<ImageView>(R.id.btn_back).tag = "1"
            activity.findViewById<ImageView>(R.id.btn_back)
                    .setImageResource(R.drawable.article_back_s)
        } else {
            activity.findViewById<ImageView>(R.id.btn_back).tag = "0"
            activity.findViewById<ImageView>(R.id.btn_back)
                    .setImageResource(R.drawable.article_back)
        }
    }

    /**
     * Redo availability drives the btn_goto button in the same way that undo availability drives
     * btn_back.
     */
    override fun onRedoChanged(enable: Boolean) {
        if (enable) {
            activity.findViewById<ImageView>(R.id.btn_goto).tag = "1"
            activity.findViewById<ImageView>(R.id.btn_goto)
                    .setImageResource(R.drawable.article_forward_s)
        } else {
            activity.findViewById<ImageView>(R.id.btn_goto).tag = "0"
            activity.findViewById<ImageView>(R.id.btn_goto)
                    .setImageResource(R.drawable.article_forward)
        }
    }
}
