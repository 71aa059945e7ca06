package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostMyDynamicRefreshCallback(private val holder: PostMyDynamicShareListener, private val beanRef: Ref.ObjectRef<RecommendedBean.ResultBean>) : ShareCallback {
    override fun onStart() {
        // The bean must be set before onStart; a null element throws.
        PostMyDynamicFragment.getPresenter(holder.fragment)?.loadUserIntegral(beanRef.element!!.id.toString())
    }

    override fun onSuccess() {
        // Throws if the fragment has no context, which also skips resetting the page.
        holder.fragment.context!!.prepare(PostMyDynamicFragment.getPage(holder.fragment))
        PostMyDynamicFragment.page = holder.fragment, 0
    }

    override fun onFailure(code: Int) {
    }
}
