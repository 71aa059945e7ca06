/*
 * Delivers a reply list for one comment row to CommentPresenter's view, tagged with the position
 * given at creation.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.CommentReplyListData

class CommentReplySubscriber internal constructor(private val presenter: CommentPresenter?, private val position: Int) : BaseObserver<CommentReplyListData>() {

    override fun onNext(commentListData: CommentReplyListData?) {
        super.onNext(commentListData)
        // position is returned exactly as it was stored, without any check against the list size.
        presenter?.attachedView?.showCommentReplies(commentListData!!, position)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // orEmpty means the view is told of failures even without an exception message.
        presenter?.attachedView?.onError(e?.message.orEmpty())
    }

}
