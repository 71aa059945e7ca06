/*
 * Sends the recommended circle list to the LabelCirclePresenter's view on success, and the failure
 * on error after base callback handling.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleListBean

class CircleRefreshObserver(private val presenter: LabelCirclePresenter) : ErrorAwareCallback<CircleListBean>() {
    override fun onNext(t: CircleListBean) {
        presenter.viewOf()?.onRecommendLoaded(t)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onRecommendFailed(e)
    }
}
