/*
 * Stateless singleton that ignores every text action from a TbGoodsNoteView, for places that
 * require an OnTextActionListener.
 */
package com.brasanix.question_answer.activity

import com.melreza.editor.element.OnTextActionListener
import com.melreza.editor.element.TbGoodsNoteView

internal object EmptyEditorCallbackD : OnTextActionListener {
    override fun onAction(actionId: Int, itemView: TbGoodsNoteView) { /* no-op */ }
}
