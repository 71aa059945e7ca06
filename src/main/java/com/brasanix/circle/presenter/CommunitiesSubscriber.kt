/*
 * Passes the recommended circles, or the failure, to the CircleFeedPresenter view. The view is
 * looked up through the static viewOf helper, and a missing view drops the callback.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendCommunitysBean

/**
 * Hands the recommended circles, or the failure, to the view of CircleFeedPresenter.
 */
class CommunitiesSubscriber(p: CircleFeedPresenter) : ErrorAwareCallback<RecommendCommunitysBean>() {
    private val presenter = p
    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: RecommendCommunitysBean) {
        CircleFeedPresenter.viewOf(presenter)?.onRecommendCommunitiesLoaded(t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        // Failure reaches the view only after the base class has handled it.
        CircleFeedPresenter.viewOf(presenter)?.onCommunityError(t)
    }
}
