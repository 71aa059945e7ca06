package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.JoinCommunityNewDynamicInfoBean

/**
 * Sends dynamic info to the CircleFeedPresenter view; errors reach onJoinError after the base class
 * handles them.
 */
class JoinDynamicSubscriber(p: CircleFeedPresenter) : ErrorAwareCallback<JoinCommunityNewDynamicInfoBean>() {
    private val presenter = p
    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: JoinCommunityNewDynamicInfoBean) {
         CircleFeedPresenter.viewOf(presenter)?.onDynamicInfoLoaded(t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        CircleFeedPresenter.viewOf(presenter)?.onJoinError(t)
    }
}
