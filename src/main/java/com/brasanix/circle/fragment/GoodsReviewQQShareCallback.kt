/*
 * Follows a share of a recommended item: onStart asks the fragment's presenter to load notes for
 * the item's id, and onSuccess runs prepare with the fragment's position before zeroing it.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

/**
 * 好物点评分享回调
 */
class GoodsReviewQQShareCallback(private val holder: GoodsReviewShareMenuListener, private val beanRef: RecommendedBean.ResultBean) : ShareCallback {
    override fun onStart() {
        holder.fragment.presenter?.loadMyNotes(beanRef.id.toString())
    }

    override fun onSuccess() {
        // A detached fragment skips prepare; the position is reset either way.
        holder.fragment.context?.let { prepare(it, holder.fragment.position) }
        holder.fragment.position = 0
    }

    /**
     * A failed share changes nothing, so the fragment's position stays as it was.
     */
    override fun onFailure(code: Int) {

    }
}
