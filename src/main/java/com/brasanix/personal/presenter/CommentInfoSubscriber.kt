/*
 * Forwards the comment info response from CommentPresenter to its view, or the error message on
 * failure.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.CommentInfoData

class CommentInfoSubscriber internal constructor(private val presenter: CommentPresenter?) : BaseObserver<CommentInfoData>() {

    override fun onNext(commentInfoData: CommentInfoData?) {
        super.onNext(commentInfoData)
        presenter?.attachedView?.showCommentInfo(commentInfoData!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // orEmpty turns a missing message into an empty string, so the view's onError still runs.
        presenter?.attachedView?.onError(e?.message.orEmpty())
    }

}
