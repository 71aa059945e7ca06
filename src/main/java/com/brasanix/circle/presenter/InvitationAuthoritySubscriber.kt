/*
 * Delivers the result of MyCirclePresenter.loadAuthority, the create-community authority, to the
 * view, and any failure to onInvitationError.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CreateCommunityAuthorityBean
import com.brasanix.circle.presenter.MyCirclePresenter.Companion.viewOf

class InvitationAuthoritySubscriber(private val presenter: MyCirclePresenter) : ErrorAwareCallback<CreateCommunityAuthorityBean>(){
    override fun onNext(bean: CreateCommunityAuthorityBean) {
        presenter.viewOf()?.onInvitationAuthorityLoaded(bean)
    }

    override fun onComplete() = super.onComplete()

    override fun onError(e: Throwable) {
        // With no attached view, only the base error handling runs.
        super.onError(e)
        presenter.viewOf()?.onInvitationError(e)
    }
}
