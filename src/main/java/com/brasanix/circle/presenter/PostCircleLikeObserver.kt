/*
 * Hands the integral result of a like, with the row position given by
 * PostCircleDetailsPresenter.likeTopic, to the detail view once the base onNext has run; on error
 * it only stops the view's loading state.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class PostCircleLikeObserver(private val presenter: PostCircleDetailsPresenter, private val position:Int):ErrorAwareCallback<IntegralBean>() {
    override fun onNext(t: IntegralBean) {
        super.onNext(t)
        presenter.viewOf()?.onIntegralResult(position, t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onStopLoading()
    }
}
