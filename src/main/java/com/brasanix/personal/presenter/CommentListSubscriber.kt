/*
 * Shows a loaded comment list on CommentListPresenter's view and reports load failures there.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.CommentListData

class CommentListSubscriber internal constructor(private val presenter: CommentListPresenter?) : BaseObserver<CommentListData>() {

    override fun onNext(commentListData: CommentListData?) {
        super.onNext(commentListData)
        // The !! requires a non-null payload; a null one throws before the view is reached.
        presenter?.attachedView?.showCommentList(commentListData!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // A failure whose exception has no message is not reported to the view, only to the base
        // observer.
        e?.message?.let { presenter?.attachedView?.onError(it) }
    }

}
