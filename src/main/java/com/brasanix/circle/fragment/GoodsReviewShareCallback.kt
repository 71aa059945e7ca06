/*
 * Reacts to a share of a recommended item: onStart requests notes for the item's id through the
 * presenter, and onSuccess calls prepare with the fragment's position, then resets it to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

/**
 * 好物点评分享回调
 */
class GoodsReviewShareCallback(private val resultBeanRef: RecommendedBean.ResultBean, private val holder: GoodsReviewShareMenuListener, private val pendingRef: Any?) : ShareCallback {
    override fun onStart() {
        holder.fragment.presenter?.loadMyNotes(resultBeanRef.id.toString())
    }

    override fun onSuccess() {
        // prepare must read position before the next line zeroes it, so these two lines must stay
        // in this order.
        holder.fragment.context?.let { prepare(it, holder.fragment.position) }
        holder.fragment.position = 0
    }

    override fun onFailure(code: Int) {
    }
}
