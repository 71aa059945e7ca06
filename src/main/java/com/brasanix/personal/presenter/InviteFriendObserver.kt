/*
 * Hands InviteFriendPresenter's friend list to showInviteFriends. On failure the error message, if
 * it is not null, goes to the view's onError.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.InviteFriendData

class InviteFriendObserver(private val mPresenter: InviteFriendPresenter) : BaseObserver<InviteFriendData>() {

    override fun onNext(t: InviteFriendData?) {
        mPresenter.getView()?.showInviteFriends(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { mPresenter.getView()?.onError(it) }
    }
}
