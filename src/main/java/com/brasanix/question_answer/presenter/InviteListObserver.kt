/*
 * Sends the list from loadInvitesByQuestion to showMoreInvites and failures to showInviteError
 * after base error handling; a null view drops both.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.InviteListBean

class InviteListObserver(val presenter: InviteQuestionPresenter): ErrorHandlingObserver<InviteListBean>() {

    override fun onNext(bean: InviteListBean) {
        presenter.view?.showMoreInvites(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.showInviteError(e)
    }
}
