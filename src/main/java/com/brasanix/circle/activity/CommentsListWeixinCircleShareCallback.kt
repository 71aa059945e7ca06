/*
 * Callback for sharing to the WeChat circle from the comments list. Its start loads replies for
 * the ResultBean in elementRef through the activity's presenter. Its success hands
 * selectedPosition to prepare before setting it back to 0. Failure codes are not used.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.bean.CommentsListDetailBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class CommentsListWeixinCircleShareCallback(val holder: CommentsListShareListener, val elementRef: Ref.ObjectRef<*>) : ShareCallback {
    override fun onStart() {
        val presenter = holder.activity.presenterOf()
        presenter?.getReplies((elementRef.element as CommentsListDetailBean.ResultBean?)!!.id.toString())
    }

    override fun onSuccess() {
        prepare(holder.activity, holder.activity.selectedPosition)
        holder.activity.selectedPosition = 0
    }

    override fun onFailure(errorCode: Int) {

    }
}
