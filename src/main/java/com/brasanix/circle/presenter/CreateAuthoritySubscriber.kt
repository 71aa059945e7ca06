package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CreateCommunityAuthorityBean

/**
 * Forwards the authority result to the CircleFeedPresenter view; errors go to onDynamicError after
 * base handling.
 */
class CreateAuthoritySubscriber(p: CircleFeedPresenter) : ErrorAwareCallback<CreateCommunityAuthorityBean>() {
    private val presenter = p
    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: CreateCommunityAuthorityBean) {
        CircleFeedPresenter.viewOf(presenter)?.onAuthorityLoaded(t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        CircleFeedPresenter.viewOf(presenter)?.onDynamicError(t)
    }

}
