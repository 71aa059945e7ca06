/*
 * Feeds the member list loaded for CircleAdministratorPresenter to onMembersLoaded. Errors go to
 * the view's onError once the base class has handled them.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleMembersBean
import com.brasanix.circle.presenter.CircleAdministratorPresenter.Companion.viewOf

class MembersSubscriber(private val presenter: CircleAdministratorPresenter) : ErrorAwareCallback<CircleMembersBean>() {
    /**
     * The elvis keeps the expression body's type as Unit when no view is attached.
     */
    override fun onNext(bean: CircleMembersBean)
            = presenter.viewOf()?.onMembersLoaded(bean) ?: Unit

    override fun onComplete() = super.onComplete()

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onError(e)
    }
}
