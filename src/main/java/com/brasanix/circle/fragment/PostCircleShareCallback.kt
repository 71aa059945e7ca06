package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostCircleShareCallback(private val ref: Ref.ObjectRef<RecommendedBean.ResultBean>,
                              private val host: PostCircleDetailsHost,
                              private val shareRef: Ref.ObjectRef<RecommendedBean.ResultBean>) : ShareCallback {
    override fun onStart() {
        PostCircleDetailsFragment.getPresenterOf(host.fragment)?.deleteTopic(ref.element.id.toString())
    }

    override fun onSuccess() {
        host.fragment.let {
            // When detached, prepare is skipped but the position is still reset to 0.
            it.context?.let { context1 ->
                prepare(context1, PostCircleDetailsFragment.getPositionOf(it))
            }
            PostCircleDetailsFragment.positionOf = it, 0
        }
    }

    override fun onFailure(code: Int) {
    }
}
