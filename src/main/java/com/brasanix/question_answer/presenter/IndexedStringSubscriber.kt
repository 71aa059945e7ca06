/*
 * Keeps a list position together with a string request so that the reply reaches the view with
 * that index; failures go to the view without the position.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver

class IndexedStringSubscriber(private val presenter: SearchInvitedAnswerPresenter, private val position: Int) :
    ErrorHandlingObserver<String>() {
    override fun onNext(t: String) {
        presenter.getView()?.showInviteDetailStatus(t, position)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.showInviteDetailFailure(e)
    }
}
