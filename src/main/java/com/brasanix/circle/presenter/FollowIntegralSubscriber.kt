/*
 * Carries the page and count given by NoteActionPresenter.followUser and passes them back
 * unchanged to the view on success and on failure. The failure is handed over after the base error
 * handling.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class FollowIntegralSubscriber(private val presenter: NoteActionPresenter, private val page: Int,
                               private val count: Int) : ErrorAwareCallback<IntegralBean>() {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: IntegralBean) {
        presenter.getView()?.onFollowToggled(t,page,count)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        presenter.getView()?.onOperationError(t,page,count)
    }
}
