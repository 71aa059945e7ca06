/*
 * Refreshes the activity's select buttons when a goods-note element in the rich editor reports
 * action type 0; other types are ignored.
 */
package com.brasanix.circle.activity

import com.melreza.editor.element.OnTextActionListener
import com.melreza.editor.element.TbGoodsNoteView

internal class ArticleEditImageListener(private val activity: ArticleEditActivity)
        : OnTextActionListener {
    override fun onAction(type: Int, p: TbGoodsNoteView) {
        when(type) {
            0 -> activity.updateSelectButtons()
        }
    }
}
