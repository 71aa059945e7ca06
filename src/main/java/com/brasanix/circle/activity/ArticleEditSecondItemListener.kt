/*
 * Forwards action code 0 from a topic note view to the edit activity so it refreshes its select
 * buttons; other codes do nothing.
 */
package com.brasanix.circle.activity

import com.melreza.editor.element.TopicClickListener
import com.melreza.editor.element.TopicNoteView

class ArticleEditSecondItemListener(private val activity: ArticleEditActivity) : TopicClickListener {
    override fun onItemAction(action: Int, view: TopicNoteView?) {
        when (action) {
            0 -> {
                activity.updateSelectButtons()
            }
        }
    }
}
