/*
 * Passes the string reply of MessagePresenter.loadUnreadCount to the view, or passes the throwable
 * on failure; a null view gets neither.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver

class MessageUnreadSubscriber(private val presenter: MessagePresenter) :
    ErrorHandlingObserver<String>() {
    override fun onNext(t: String) {
        presenter.view?.showCommentMessage(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.showCommentError(e)
    }


}
