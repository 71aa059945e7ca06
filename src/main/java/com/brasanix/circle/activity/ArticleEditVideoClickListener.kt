/*
 * Forwards actions on video note views in the article editor to the edit activity.
 */
package com.brasanix.circle.activity

import com.melreza.editor.element.VideoClickListener
import com.melreza.editor.element.VideoNoteView

internal class ArticleEditVideoClickListener(private val activity: ArticleEditActivity) : VideoClickListener {

    override fun onItemAction(index: Int, videoNote: VideoNoteView) {
        // Only index 0 is acted on, refreshing the pick-image button; other indexes are ignored.
        when (index) {
            0 -> activity.updatePickImageButton()
        }
    }
}
