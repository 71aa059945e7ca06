/*
 * Sends the invitation top data from InvitationPresenter.loadInvitationTop to showInvitationTop,
 * and an error's message to onError. Errors whose message is null are skipped.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.InvitationTopData

class InvitationTopObserver(private val mPresenter: InvitationPresenter) : BaseObserver<InvitationTopData>() {


    override fun onNext(invitationData: InvitationTopData?) {
        super.onNext(invitationData)
        mPresenter.getView()?.showInvitationTop(invitationData!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { mPresenter.getView()?.onError(it) }
    }
}
