/*
 * Stateless singleton that ignores every circle-input action, for places that require an
 * OnCircleActionListener.
 */
package com.brasanix.question_answer.activity

import com.melreza.editor.element.CircleInputView
import com.melreza.editor.element.OnCircleActionListener

internal object EmptyEditorCallbackA : OnCircleActionListener {
    override fun onAction(actionId: Int, itemView: CircleInputView) { /* no-op */ }
}
