/*
 * An image action listener that ignores every action, so the preview editor can be bound without
 * reacting to image taps.
 */
package com.brasanix.circle.activity

import com.melreza.editor.element.ImageInputView
import com.melreza.editor.element.OnImageActionListener

internal object ArticleEditorNoOpCallback : OnImageActionListener {
    override fun onAction(actionType: Int, v: ImageInputView?) {
    }
}
