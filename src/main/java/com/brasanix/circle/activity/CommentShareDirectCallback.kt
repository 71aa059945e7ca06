/*
 * Starts like the other answer share callback by fetching replies for the answer id. On success it
 * passes the activity and its selected position to ShareRecorder.validateContext and then resets
 * the position to 0. Failures do nothing.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.bean.AnswerInfoBean
import com.zallalin.share.UploadStatusListener
import com.zallalin.share.record.ShareRecorder
import kotlin.jvm.internal.Ref

/**
 * 描述：分享回复回调接口
 */
class CommentShareDirectCallback(private val parent: CommentsShareListener,
                           private val ref: Ref.ObjectRef<AnswerInfoBean.ResultBean?>)
    : UploadStatusListener {

    override fun onStart() {
        val presenter = parent.activity.presenterOf()
        presenter?.getReplies(ref.element?.getId().toString())
    }

    override fun onSuccess() {
        ShareRecorder.validateContext(parent.activity, parent.activity.selectedPosition)
        parent.activity.selectedPosition = 0
    }

    override fun onFailure(code: Int) {
    }
}
