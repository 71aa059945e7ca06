/*
 * Forwards actions from the article editor's link input views to the edit activity.
 */
package com.brasanix.circle.activity

import com.melreza.editor.element.ArticleInputView
import com.melreza.editor.element.OnArticleActionListener

internal class ArticleEditLinkListener(private val activity: ArticleEditActivity) : OnArticleActionListener {

    override fun onAction(index: Int, view: ArticleInputView) {
        // Only action index 0 is handled, by refreshing the select buttons; any other index is
        // ignored.
        when (index) {
            0 -> activity.updateSelectButtons()
        }
    }

}
