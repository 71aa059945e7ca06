/*
 * Share callback that requests user detail for the item's id on start. On success it passes the
 * fragment's scrollDistance to prepare when a context exists, then resets it to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostRecommendedItemSinaShareCallback(val owner: PostRecommendedItemShareListener, val itemRef: Ref.ObjectRef<*>):ShareCallback{
    override fun onStart() {
        val presenter = owner.fragment.presenter
        // itemRef.element must hold a RecommendedBean.ResultBean, or the cast throws.
        presenter?.loadUserDetail((itemRef.element as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
        owner.fragment.context?.let { prepare(it, owner.fragment.scrollDistance) }
        owner.fragment.scrollDistance = 0
    }

    override fun onFailure(code: Int) {
    }
}
