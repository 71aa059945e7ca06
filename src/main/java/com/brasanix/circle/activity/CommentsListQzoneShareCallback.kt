/*
 * When a share starts, it has the comments activity's presenter fetch replies for the shared
 * result's id; on success, it passes the activity and its selectedPosition to prepare and then
 * sets selectedPosition to 0.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.bean.CommentsListDetailBean
import com.brasanix.circle.callback.ShareCallback
import kotlin.jvm.internal.Ref

/** 评论列表分享QQ空间回调。 */
internal class CommentsListQzoneShareCallback(
    private val owner: CommentsListShareListener,
    private val result: Ref.ObjectRef<CommentsListDetailBean.ResultBean?>,
) : ShareCallback {
    override fun onStart() {
        // result.element must be set before the share starts; the !! throws on null.
        owner.activity.presenterOf()?.getReplies(result.element!!.id.toString())
    }

    override fun onSuccess() {
        com.brasanix.circle.other.prepare(owner.activity, owner.activity.selectedPosition)
        owner.activity.selectedPosition = 0
    }

    override fun onFailure(i: Int) {
    }
}
