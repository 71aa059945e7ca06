package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostCircleShareCallbackAlt(private val host: PostCircleDetailsHost,
                                 private val ref: Ref.ObjectRef<RecommendedBean.ResultBean>) : ShareCallback {
    override fun onStart() {
        PostCircleDetailsFragment.getPresenterOf(host.fragment)?.deleteTopic(ref.element.id.toString())
    }

    override fun onSuccess() {
        host.fragment.let {
            // This throws when the fragment has no context. The position is read before the reset
            // to 0.
            prepare(it.context!!, PostCircleDetailsFragment.getPositionOf(it))
            PostCircleDetailsFragment.positionOf = it, 0
        }
    }

    override fun onFailure(code: Int) {

    }
}
