/*
 * Serves as the WeChat circle share callback for PostRecommendedItemShareListener. onStart asks
 * the presenter to load user detail using the id in bean. onSuccess passes the fragment's
 * scrollDistance to prepare while a context exists, then resets it to 0 in every case.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostRecommendedItemWeixinCircleShareCallback(private val bean: Ref.ObjectRef<RecommendedBean.ResultBean>, private val owner: PostRecommendedItemShareListener,
                                    private val sharedBean: Ref.ObjectRef<out RecommendedBean.ResultBean?>) : ShareCallback {
    override fun onSuccess() {
        owner.fragment.context?.let { prepare(it, owner.fragment.scrollDistance) }
        owner.fragment.scrollDistance = 0
    }

    override fun onFailure(type: Int) {

    }

    override fun onStart() {
        owner.fragment.presenter?.loadUserDetail(bean.element.id.toString())
    }
}
