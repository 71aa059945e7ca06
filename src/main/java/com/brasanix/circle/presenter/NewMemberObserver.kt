/*
 * Routes a new member page from CircleMembersPresenter.loadNewMembers to the view, and sends
 * errors to the same onError callback that CircleMembersObserver uses.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleNewMemberBean

class NewMemberObserver(private val presenter: CircleMembersPresenter):ErrorAwareCallback<CircleNewMemberBean>() {
    override fun onNext(t: CircleNewMemberBean) {
        presenter.viewOf()?.onNewMembersLoaded(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onError(e)
    }
}
