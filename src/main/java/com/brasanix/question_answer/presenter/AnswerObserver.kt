/*
 * Forwards the String reply of AskDetailsPresenter.loadAnswers to the view as an action message.
 * On failure it runs the base error handling first, then shows a network error.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver

class AnswerObserver constructor(presenter: AskDetailsPresenter) : ErrorHandlingObserver<String>() {

    private val presenter = presenter
    override fun onNext(t: String) {
        presenter.getView()?.showActionMessage(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.showNetworkError(e)
    }
}
