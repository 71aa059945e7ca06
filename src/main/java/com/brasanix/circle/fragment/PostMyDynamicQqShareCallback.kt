/*
 * Callback for a share from the PostMyDynamic list: onStart loads user integral for the shared
 * item's id through the presenter, and onSuccess runs prepare at currentPosition, then sets
 * currentPosition back to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

/**
 * 我的发布分享回调
 */
class PostMyDynamicQqShareCallback(private val holder: PostMyDynamicShareListener, private val beanRef: Ref.ObjectRef<RecommendedBean.ResultBean>) : ShareCallback {
    override fun onStart() {
        // element holds the item ShareHelper.convertNote returned in PostMyDynamicShareListener;
        // the !! makes onStart throw if it is null.
        holder.fragment.presenter?.loadUserIntegral(beanRef.element!!.id.toString())
    }

    override fun onSuccess() {
        // A detached fragment skips prepare; the page is reset below either way.
        holder.fragment.context?.let { prepare(it, holder.fragment.currentPosition) }
        holder.fragment.currentPosition = 0
    }

    override fun onFailure(code: Int) {
    }
}
