/*
 * Provides one shared OnArticleActionListener whose onAction ignores every action code and widget,
 * including null.
 */
package com.brasanix.question_answer.activity

import com.melreza.editor.element.ArticleInputView
import com.melreza.editor.element.OnArticleActionListener

/**
 * NoOpEditorListener 不做处理的编辑器元素监听
 */
internal object NoOpEditorListener : OnArticleActionListener {
    override fun onAction(action: Int, weight: ArticleInputView?) {}
}
