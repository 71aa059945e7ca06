package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostRecommendedItemQzoneShareCallback(val owner: PostRecommendedItemShareListener, val itemRef: Ref.ObjectRef<*>):ShareCallback{
    override fun onStart() {
        val presenter = owner.fragment.presenter
        // itemRef must hold a RecommendedBean.ResultBean by the time sharing starts.
        presenter?.loadUserDetail((itemRef.element as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
        // A fragment with no context skips prepare. The stored scroll distance is used once, then
        // reset to 0.
        owner.fragment.context?.let { prepare(it, owner.fragment.scrollDistance) }
        owner.fragment.scrollDistance = 0
    }

    override fun onFailure(code: Int) {
    }
}
