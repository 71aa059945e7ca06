/*
 * Opens CircleDetailsActivity for the input's circle when a CircleInputView action of type 1
 * arrives; every other action type is ignored.
 */
package com.brasanix.circle.activity

import com.fensato.www.utils.newIntentBuilder
import com.melreza.editor.element.CircleInputView
import com.melreza.editor.element.OnCircleActionListener

internal class ArticlePreviewCallback(private val activity: ArticlePreviewActivity) : OnCircleActionListener {
    override fun onAction(actionType: Int, circleInput: CircleInputView?) {
        if (actionType != 1)
            return

        // circleInput must be non-null on this path, or the !! throws.
        val bean = circleInput!!.circle
        newIntentBuilder(activity, CircleDetailsActivity::class.java)
                .apply { putIntentExtra(CircleDetailsActivity.circleIdKey, bean.id) }
                .start()
    }
}
