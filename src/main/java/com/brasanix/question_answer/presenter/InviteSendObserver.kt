/*
 * Reports an invite's String reply together with the position it was created with; errors go to
 * showInviteFailure.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver

class InviteSendObserver(val presenter: InviteQuestionPresenter,val position:Int): ErrorHandlingObserver<String>() {
    override fun onNext(s: String) {
        presenter.view?.showInviteStatus(s,position)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.showInviteFailure(e)
    }
}
