/*
 * Forwards action code 0 from a circle input view to the edit activity, which refreshes its select
 * buttons; any other code is ignored.
 */
package com.brasanix.circle.activity

import com.melreza.editor.element.CircleInputView
import com.melreza.editor.element.OnCircleActionListener

class ArticleEditFirstItemListener(private val activity: ArticleEditActivity) : OnCircleActionListener {
    override fun onAction(action: Int, view: CircleInputView?) {
        when (action) {
            0 -> {
                activity.updateSelectButtons()
            }
        }
    }
}
