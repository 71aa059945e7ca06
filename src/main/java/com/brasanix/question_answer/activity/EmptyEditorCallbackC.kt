/*
 * Stateless singleton that ignores every topic-view action, for places that require an
 * OnTopicClickListener.
 */
package com.brasanix.question_answer.activity

import com.melreza.editor.element.OnTopicClickListener
import com.melreza.editor.element.TopicNoteView

internal object EmptyEditorCallbackC : OnTopicClickListener {
    override fun onItemAction(actionId: Int, itemView: TopicNoteView) { /* no-op */ }
}
