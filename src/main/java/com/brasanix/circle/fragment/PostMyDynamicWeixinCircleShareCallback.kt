/*
 * Tracks the stages of a share started from PostMyDynamicShareListener. On start it asks the owner
 * fragment's presenter to loadUserIntegral for the shared bean's id. On success it passes the
 * fragment's currentPosition to prepare, when a context exists, and then sets currentPosition back
 * to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostMyDynamicWeixinCircleShareCallback(
    val ref: Ref.ObjectRef<RecommendedBean.ResultBean>,
    private val owner: PostMyDynamicShareListener,
    val ref1: Ref.ObjectRef<*>
) : ShareCallback {

    override fun onStart() {
        // The !! requires the shared bean to be set before the share starts.
        owner.fragment.presenter?.loadUserIntegral(ref.element!!.id.toString())
    }

    override fun onSuccess() {
        owner.fragment.context?.let { prepare(it, owner.fragment.currentPosition) }
        owner.fragment.currentPosition = 0
    }

    override fun onFailure(errorCode: Int) {

    }

}
