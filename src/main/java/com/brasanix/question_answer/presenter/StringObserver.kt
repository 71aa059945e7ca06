/*
 * Shows InvitePresenter's String reply through showDetailMessage and reports errors through
 * showDetailFailure once the base handler has run.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver

class StringObserver(val presenter: InvitePresenter): ErrorHandlingObserver<String>() {
    override fun onNext(s: String) {
        presenter.view?.showDetailMessage(s)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.showDetailFailure(e)
    }
}
