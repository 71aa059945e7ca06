/*
 * Delivers each page of invites loaded by SearchInvitedAnswerPresenter.loadInvites to
 * showInviteDetail. On failure the base class handles the error first, then
 * showInviteDetailLoadError receives it.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.InviteListBean

class SearchInviteListObserver constructor(presenter: SearchInvitedAnswerPresenter) :
        ErrorHandlingObserver<InviteListBean>() {

    private val presenter = presenter

    override fun onNext(t: InviteListBean) {
        presenter.getView()?.showInviteDetail(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.showInviteDetailLoadError(e)
    }
}
