package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class RecommendedFragmentCallback constructor(private val parent: RecommendedShareListener,
                                              private val beanRef: Ref.ObjectRef<RecommendedBean.ResultBean>) :
        ShareCallback {
    override fun onStart() {
        // beanRef.element is read when the callback starts, not when it is built.
        parent.fragment.presenter?.loadUserProfile(beanRef.element.id.toString())
    }

    override fun onSuccess() {
        // context is asserted, so this throws if the fragment is detached.
        prepare(parent.fragment.context!!, parent.fragment.totalDy)
        // The offset is used once, then reset to 0.
        parent.fragment.totalDy = 0
    }

    override fun onFailure(code: Int) {

    }
}
