/*
 * Stateless singleton that ignores every goods-input action, for places that require an
 * OnGoodsActionListener.
 */
package com.brasanix.question_answer.activity

import com.melreza.editor.element.GoodsInputView
import com.melreza.editor.element.OnGoodsActionListener

internal object EmptyEditorCallbackB : OnGoodsActionListener {
    override fun onAction(actionId: Int, itemView: GoodsInputView) { /* no-op */ }
}
