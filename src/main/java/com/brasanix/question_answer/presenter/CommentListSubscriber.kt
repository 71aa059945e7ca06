/*
 * Delivers the comment list from MessagePresenter.loadMessages to the view; on failure, after the
 * base handling, it passes the throwable to the view instead.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.CommentanswerListBean

class CommentListSubscriber(private val presenter: MessagePresenter) :
    ErrorHandlingObserver<CommentanswerListBean>() {
    override fun onNext(t: CommentanswerListBean) {
        presenter.view?.showComments(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.showCommentFailure(e)
    }


}
