/*
 * Delivers one page of the user's invitations from InvitationPresenter.loadMyInvitations to
 * showMyInvitation. An error's message, when not null, goes to the view's onError.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.MyInvitationData

class MyInvitationObserver(private val mPresenter: InvitationPresenter) : BaseObserver<MyInvitationData>() {

    override fun onNext(invitations: MyInvitationData?) {
        super.onNext(invitations)
        mPresenter.getView()?.showMyInvitation(invitations!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { mPresenter.getView()?.onError(it) }
    }
}
