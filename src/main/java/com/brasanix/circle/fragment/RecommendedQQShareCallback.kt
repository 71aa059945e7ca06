/*
 * Share callback for a recommended post: starting a share asks the presenter to load the user
 * profile for the post id, and success runs prepare with the fragment's totalDy.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class RecommendedQQShareCallback constructor(private val parent: RecommendedShareListener,
                                              private val beanRef: Ref.ObjectRef<RecommendedBean.ResultBean>) :
        ShareCallback {
    override fun onStart() {
        parent.fragment.presenter?.loadUserProfile(beanRef.element.id.toString())
    }

    override fun onSuccess() {
        // A detached fragment skips prepare.
        parent.fragment.context?.let { prepare(it, parent.fragment.totalDy) }
        // totalDy is reset whether or not prepare ran.
        parent.fragment.totalDy = 0
    }

    override fun onFailure(code: Int) {

    }
}
