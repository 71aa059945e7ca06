/*
 * Relays an AuthorityData result, or an error message, from a request to the view of the manager
 * presenter.
 */
package com.brasanix.circle.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.circle.bean.AuthorityData

class AuthoritySubscriber(private val presenter: CircleManagerPresenter) : BaseObserver<AuthorityData>() {
    override fun onNext(t: AuthorityData) {
        presenter.viewOf()?.handleAuthority(t)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // When the message is null, the function returns early and the view is not told.
        presenter.viewOf()?.onError(e?.message ?: return)
    }

}
