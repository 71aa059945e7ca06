/*
 * Provides one shared OnPostActionListener whose onAction ignores every action code and widget,
 * including null.
 */
package com.brasanix.question_answer.activity

import com.melreza.editor.element.OnPostActionListener
import com.melreza.editor.element.PostInputView

/**
 * NoOpEditorActionListener 不做处理的编辑器元素监听
 */
internal object NoOpEditorActionListener : OnPostActionListener {
    override fun onAction(action: Int, weight: PostInputView?) {}
}
