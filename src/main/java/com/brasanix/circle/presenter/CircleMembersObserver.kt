/*
 * Hands a member page loaded by CircleMembersPresenter.loadMembers to the view, and reports errors
 * through the view's general onError callback.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleMembersBean

class CircleMembersObserver(private val presenter: CircleMembersPresenter):ErrorAwareCallback<CircleMembersBean>() {
    override fun onNext(t: CircleMembersBean) {
        presenter.viewOf()?.onMembersLoaded(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onError(e)
    }
}
