/*
 * Passes an IntegralBean from a GroupPresenter request to the view's onIntegralResult. On error it
 * only dismisses the view's loading indicator after ErrorAwareCallback's handling.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class GroupIntegralObserver internal constructor(private val presenter: GroupPresenter) : ErrorAwareCallback<IntegralBean>() {

    override fun onNext(result: IntegralBean) {
        presenter.viewOf()?.onIntegralResult(result)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.dismissLoading()
    }
}
