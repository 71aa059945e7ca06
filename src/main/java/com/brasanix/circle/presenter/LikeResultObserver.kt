/*
 * Sends a like result with its row position to the view after the base onNext; on failure it only
 * hides the loading indicator.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class LikeResultObserver(private val presenter: LikePresenter, private val position: Int) : ErrorAwareCallback<IntegralBean>() {
    override fun onNext(t: IntegralBean) {
        super.onNext(t)
        presenter.viewOf()?.onIntegralUpdated(position, t)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.hideLoading()
    }
}
