/*
 * Reports a saved comment to CommentPresenter's view along with the ChildCommentBean captured when
 * the save was submitted, or reports the failure message.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ChildCommentBean
import com.brasanix.personal.entry.SaveCommentData

class SaveCommentSubscriber internal constructor(private val presenter: CommentPresenter?, private val child: ChildCommentBean) : BaseObserver<SaveCommentData>() {

    override fun onNext(saveCommentData: SaveCommentData?) {
        super.onNext(saveCommentData)
        // child is the same object that was given to submitComment, and the !! requires a non-null
        // payload.
        presenter?.attachedView?.showSavedComment(saveCommentData!!, child)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // orEmpty lets the view hear of failures that have no message.
        presenter?.attachedView?.onError(e?.message.orEmpty())
    }

    override fun onComplete() {
        // This override adds nothing to the base onComplete.
        super.onComplete()

    }
}
