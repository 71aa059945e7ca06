/*
 * Forwards a String reply and its stored position to showIntegralStatus, and errors to
 * showIntegralListError after base handling.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver

class PointsTaskObserver(val presenter: NotePresenter,val position: Int): ErrorHandlingObserver<String>() {
    override fun onNext(s: String) {
        // A null view drops the reply.
        presenter.view?.showIntegralStatus(s, position)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.showIntegralListError(e)
    }
}
