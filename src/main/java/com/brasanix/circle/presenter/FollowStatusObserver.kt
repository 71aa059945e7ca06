/*
 * Reports a follow result to the view with the row position and type given to followUser, on both
 * success and failure, so that row can update.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class FollowStatusObserver(private val presenter: CircleActionPresenter, private val position: Int, private val type: Int) : ErrorAwareCallback<IntegralBean>() {
    override fun onNext(t: IntegralBean) {
        presenter.viewOf()?.onFollowSuccess(t, position, type)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onFollowError(e, position, type)
    }
}
