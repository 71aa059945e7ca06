/*
 * Reacts to a post being shared to Weixin Circle with the same steps as the QQ and Qzone
 * callbacks: the presenter fetches the post by id, then prepare gets the selected position.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class AnnouncementWeixinCircleShareCallback(private val beanRef: Ref.ObjectRef<*>, private val owner: AnnouncementShareMenuListener, private val titleRef: Ref.ObjectRef<*>) : ShareCallback {
    override fun onFailure(errorCode: Int) {
    }

    override fun onStart() {
        owner.fragment.presenter
                ?.fetchPostInfo((beanRef.element as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
        // Prepare is skipped when the fragment has no context, but selectedPosition is still reset
        // to 0.
        owner.fragment.context?.let { prepare(it, owner.fragment.selectedPosition) }
        owner.fragment.selectedPosition = 0
    }
}
