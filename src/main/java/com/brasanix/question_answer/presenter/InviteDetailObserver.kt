/*
 * Passes a loaded InviteListBean to showInvites and any error to showInviteLoadError, both skipped
 * when the presenter's view is null.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.InviteListBean

class InviteDetailObserver(val presenter: InviteQuestionPresenter): ErrorHandlingObserver<InviteListBean>() {
    override fun onNext(bean: InviteListBean) {
        presenter.view?.showInvites(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        // super runs before the view is told.
        super.onError(e)
        presenter.view?.showInviteLoadError(e)
    }
}
