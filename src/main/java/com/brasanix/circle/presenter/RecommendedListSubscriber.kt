/*
 * Forwards recommended data from TopicPostsPresenter to onRecommendedRefreshed. Any error, after
 * base handling, goes to onRequestError with the original Throwable.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

class RecommendedListSubscriber(private val presenter: TopicPostsPresenter) : ErrorAwareCallback<RecommendedBean>() {

    override fun onNext(t: RecommendedBean) {
        presenter.viewOf()?.onRecommendedRefreshed(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onRequestError(e)
    }

}
