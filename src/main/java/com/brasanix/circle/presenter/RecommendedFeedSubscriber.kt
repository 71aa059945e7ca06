/*
 * Passes the recommended notes, or the failure, to the CircleFeedPresenter view through the static
 * viewOf helper. Success skips the base onNext, while failure calls the base onError first.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

/**
 * Hands the recommended notes, or the failure, to the view of CircleFeedPresenter.
 */
class RecommendedFeedSubscriber(p: CircleFeedPresenter) : ErrorAwareCallback<RecommendedBean>() {
    private val presenter = p
    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: RecommendedBean) {
        CircleFeedPresenter.viewOf(presenter)?.onRecommendedLoaded(t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        CircleFeedPresenter.viewOf(presenter)?.onDataError(t)
    }
}
