/*
 * Forwards action code 0 from a goods input view to the edit activity, which refreshes its select
 * buttons; any other code is ignored.
 */
package com.brasanix.circle.activity

import com.melreza.editor.element.GoodsInputView
import com.melreza.editor.element.OnGoodsActionListener

class ArticleEditThirdItemListener(private val activity: ArticleEditActivity) : OnGoodsActionListener {
    override fun onAction(action: Int, view: GoodsInputView?) {
        when (action) {
            0 -> {
                activity.updateSelectButtons()
            }
        }
    }
}
