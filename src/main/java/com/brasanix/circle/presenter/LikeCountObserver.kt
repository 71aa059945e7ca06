/*
 * Passes the like result and its row position to the view after the base onNext runs; failures
 * reach the view's general onError.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class LikeCountObserver(private val presenter: CircleActionPresenter, private val position: Int) : ErrorAwareCallback<IntegralBean>() {
    override fun onNext(t: IntegralBean) {
        super.onNext(t)
        presenter.viewOf()?.onIntegralUpdated(position, t)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onError(e)
    }
}
