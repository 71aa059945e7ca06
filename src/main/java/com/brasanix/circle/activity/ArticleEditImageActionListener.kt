/*
 * Forwards image actions from the editor to the activity, where only action code 0 refreshes the
 * image-pick button and every other code is ignored.
 */
package com.brasanix.circle.activity

import com.melreza.editor.element.ImageInputView
import com.melreza.editor.element.OnImageActionListener

/**
 * 点击编辑图片，选中效果
 */
internal class ArticleEditImageActionListener(
        private val activity: ArticleEditActivity): OnImageActionListener {

    override fun onAction(action: Int, view: ImageInputView) {
        if (action == 0) {
            activity.updatePickImageButton()
        }
    }
}
