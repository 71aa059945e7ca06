package com.brasanix.circle.presenter

import com.google.gson.r
import com.brasanix.circle.api.ErrorAwareCallback

/**
 * position is kept so onRecommendJson can tie the reply to its row.
 */
class RecommendJsonSubscriber(private val presenter: TopicPostsPresenter, private val position: Int) : ErrorAwareCallback<r>() {
    override fun onNext(t: r?) {
        presenter.mView?.onRecommendJson(t, position)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.mView?.onLoadFailed()
    }

}
