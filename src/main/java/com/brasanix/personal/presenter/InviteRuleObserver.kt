/*
 * Shows the invite rules loaded by InvitationPresenter.loadInviteRules. Errors go only to the base
 * onError, so the view gets no message.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.InviteRuleData

class InviteRuleObserver(private val mPresenter: InvitationPresenter) : BaseObserver<InviteRuleData>() {

    override fun onNext(inviteRule: InviteRuleData?) {
        super.onNext(inviteRule)
        mPresenter.getView()?.showInviteRule(inviteRule!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
    }
}
