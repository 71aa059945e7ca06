/*
 * Shows the String reply of AskDetailsPresenter.loadNoteDetail as the action title. On failure the
 * base class handles the error first, then the view shows a cancel error.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver

class DetailObserver constructor(presenter: AskDetailsPresenter) : ErrorHandlingObserver<String>() {

    private val presenter = presenter
    override fun onNext(t: String) {
        presenter.getView()?.showActionTitle(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.showCancelError(e)
    }
}
