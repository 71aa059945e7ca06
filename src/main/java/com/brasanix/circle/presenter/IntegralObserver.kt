/*
 * Passes an IntegralBean from a UserStarPresenter request to the view's onIntegralLoaded, and
 * sends errors to onLoadError after ErrorAwareCallback's handling.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class IntegralObserver internal constructor(private val presenter: UserStarPresenter) : ErrorAwareCallback<IntegralBean>() {

    override fun onNext(result: IntegralBean) {
        presenter.viewOf()?.onIntegralLoaded(result)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onLoadError(e)
    }
}
