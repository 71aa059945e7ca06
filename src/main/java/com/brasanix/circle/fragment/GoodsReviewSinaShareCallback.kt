/*
 * Share callback for the Sina target. When sharing starts it asks the presenter to load notes for
 * the shared item's id. On success it calls prepare with the fragment's stored position and then
 * clears it.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class GoodsReviewSinaShareCallback(
    private val clickListener: GoodsReviewShareMenuListener,
    private val beanRef: Any?
) : ShareCallback {
    override fun onFailure(i: Int) {

    }

    override fun onStart() {
        clickListener.fragment.presenter
            ?.loadMyNotes((beanRef as RecommendedBean.ResultBean).id.toString())
    }

    /**
     * With no context left, prepare is skipped, but the position is still reset below.
     */
    override fun onSuccess() {
        clickListener.fragment.context?.let {
            prepare(
                it,
                clickListener.fragment.position
            )
        }
        clickListener.fragment.position = 0
    }
}
