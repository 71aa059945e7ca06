package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

/**
 * 好物点评分享回调
 */
class GoodsReviewShareCallback(private val resultBeanRef: Ref.ObjectRef<RecommendedBean.ResultBean>, private val holder: ShareClickListener2, private val pendingRef: Ref.ObjectRef<*>) : ShareCallback {
    override fun onStart() {
        // The bean must be in the ref before the share starts; a null element throws here.
        GoodsReviewItemFragment.getPresenter(holder.fragment)?.loadMyNotes(resultBeanRef.element!!.id.toString())
    }

    override fun onSuccess() {
        // With no context, prepare is skipped, but the position is still reset to 0.
        holder.fragment.context?.prepare(GoodsReviewItemFragment.getPosition(holder.fragment))
        GoodsReviewItemFragment.position = holder.fragment, 0
    }

    override fun onFailure(code: Int) {
    }
}
