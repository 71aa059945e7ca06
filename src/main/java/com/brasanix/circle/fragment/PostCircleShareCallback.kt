/*
 * On share start, asks the host fragment's presenter to delete the topic with ref's id. On
 * success, passes the fragment's position to prepare and then resets position to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostCircleShareCallback(private val ref: RecommendedBean.ResultBean,
                              private val host: PostCircleDetailsShareMenuListener,
                              private val shareRef: RecommendedBean.ResultBean) : ShareCallback {
    override fun onStart() {
        host.fragment.presenter?.deleteTopic(ref.id.toString())
    }

    override fun onSuccess() {
        host.fragment.let {
            it.context?.let { context1 ->
                prepare(context1, it.position)
            }
            // The reset runs whether or not prepare was called, so position never survives a
            // successful share.
            it.position = 0
        }
    }

    override fun onFailure(code: Int) {
    }
}
