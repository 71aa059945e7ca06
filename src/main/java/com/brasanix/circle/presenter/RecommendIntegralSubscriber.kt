/*
 * Hands an IntegralBean and the list position captured at construction to the topic posts view
 * after the base onNext runs. On error, it only tells the view that the request has finished.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class RecommendIntegralSubscriber(private val presenter: TopicPostsPresenter, private val position: Int) : ErrorAwareCallback<IntegralBean>() {
    override fun onNext(t: IntegralBean) {
        super.onNext(t)
        presenter.viewOf()?.onIntegralUpdated(position, t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onRequestComplete()
    }

}
