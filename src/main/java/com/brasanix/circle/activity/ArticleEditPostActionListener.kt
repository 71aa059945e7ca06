/*
 * Forwards actions from the article editor's post input views to the edit activity.
 */
package com.brasanix.circle.activity

import com.melreza.editor.element.OnPostActionListener
import com.melreza.editor.element.PostInputView

internal class ArticleEditPostActionListener(private val activity: ArticleEditActivity) : OnPostActionListener {

    override fun onAction(index: Int, view: PostInputView) {
        // Index 0 refreshes the select buttons; every other index does nothing.
        when (index) {
            0 -> activity.updateSelectButtons()
        }
    }

}
