package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostMyDynamicRefreshCallback(private val holder: PostMyDynamicShareListener, private val beanRef: Ref.ObjectRef<RecommendedBean.ResultBean>) : ShareCallback {
    override fun onStart() {
        // The bean must be set before onStart; a null element throws.
        holder.fragment.presenter?.loadUserIntegral(beanRef.element!!.id.toString())
    }

    override fun onSuccess() {
        // Throws if the fragment has no context, which also skips resetting the page.
        prepare(holder.fragment.context!!, holder.fragment.currentPosition)
        holder.fragment.currentPosition = 0
    }

    override fun onFailure(code: Int) {
    }
}
