/*
 * Loads a RecommendedBean into the topic posts view, or passes the Throwable to onLoadError after
 * the base error handling has run.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

class RecommendSubscriber(private val presenter: TopicPostsPresenter) : ErrorAwareCallback<RecommendedBean>() {
    override fun onNext(t: RecommendedBean) {
        presenter.viewOf()?.onRecommendedLoaded(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onLoadError(e)
    }

}
