/*
 * Responds to share upload progress for an answer. On start it asks the presenter to fetch the
 * answer's replies. On success it runs prepare with the activity's selected position and then
 * resets that position to 0. Failures are ignored.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.bean.AnswerInfoBean
import com.brasanix.circle.other.prepare
import com.zallalin.share.UploadStatusListener
import kotlin.jvm.internal.Ref

/**
 * 描述：分享回调
 */
class CommentShareCallback(private val parent: CommentsShareListener,
                           private val ref: Ref.ObjectRef<AnswerInfoBean.ResultBean?>)
    : UploadStatusListener {

    override fun onStart() {
        val presenter = parent.activity.presenterOf()
        presenter?.getReplies(ref.element?.getId().toString())
    }

    override fun onSuccess() {
        prepare(parent.activity, parent.activity.selectedPosition)
        parent.activity.selectedPosition = 0
    }

    override fun onFailure(code: Int) {
    }
}
