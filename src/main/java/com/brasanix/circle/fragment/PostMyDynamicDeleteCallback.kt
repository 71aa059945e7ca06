package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostMyDynamicDeleteCallback(private val holder: PostMyDynamicShareListener, private val beanRef: Ref.ObjectRef<RecommendedBean.ResultBean>) : ShareCallback {
    override fun onStart() {
        // The bean must be present when the share starts; a null element throws.
        PostMyDynamicFragment.getPresenter(holder.fragment)?.loadUserIntegral(beanRef.element!!.id.toString())
    }

    override fun onSuccess() {
        // Throws without a context, skipping the page reset below.
        holder.fragment.context!!.prepare(PostMyDynamicFragment.getPage(holder.fragment))
        PostMyDynamicFragment.page = holder.fragment, 0
    }

    override fun onFailure(code: Int) {
    }
}
