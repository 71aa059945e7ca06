package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostCircleQQShareCallback(private val host: PostCircleDetailsShareMenuListener,
                                 private val ref: RecommendedBean.ResultBean) : ShareCallback {
    override fun onStart() {
        host.fragment.presenter?.deleteTopic(ref.id.toString())
    }

    override fun onSuccess() {
        host.fragment.let {
            // A fragment with no context skips prepare. The position is read before the reset to 0.
            it.context?.let { c -> prepare(c, it.position) }
            it.position = 0
        }
    }

    override fun onFailure(code: Int) {

    }
}
