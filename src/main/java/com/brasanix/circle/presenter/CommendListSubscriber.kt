/*
 * Delivers a CommendListBean to the view obtained through CircleFeedPresenter.viewOf; an error
 * runs the base handler and then calls onRetry on the view instead of passing the exception on.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CommendListBean

class CommendListSubscriber(
        private val presenter: CircleFeedPresenter
) : ErrorAwareCallback<CommendListBean>() {

    override fun onNext(r: CommendListBean) {
        CircleFeedPresenter.viewOf(presenter)?.onCommendListLoaded(r)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        CircleFeedPresenter.viewOf(presenter)?.onRetry()
    }
}
