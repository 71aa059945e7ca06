/*
 * Tracks one share of a recommended item through its callbacks. On start it asks the presenter to
 * load notes for the item, and on success it runs prepare with the fragment's position before
 * clearing it.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

/**
 * 好物点评分享回调
 */
class GoodsReviewWeixinCircleShareCallback(private val resultBeanRef: RecommendedBean.ResultBean, private val holder: GoodsReviewShareMenuListener, private val pendingRef: Any?) : ShareCallback {
    override fun onStart() {
        holder.fragment.presenter?.loadMyNotes(resultBeanRef.id.toString())
    }

    override fun onSuccess() {
        // Without a context only the reset below happens, which is why the reset sits outside the
        // let.
        holder.fragment.context?.let { prepare(it, holder.fragment.position) }
        holder.fragment.position = 0
    }

    override fun onFailure(code: Int) {
    }
}
