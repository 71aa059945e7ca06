/*
 * Reports the outcome of a circle creation request to the create presenter's view: the bean on
 * success after the base onNext runs, or a bare failure call on error.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CreateCircleBean

class CreateCircleSubscriber(private val presenter: CommunityCreatePresenter) : ErrorAwareCallback<CreateCircleBean>() {
    override fun onNext(t: CreateCircleBean) {
        super.onNext(t)
        presenter.viewOf()?.onCreateCircleSuccess(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onRequestFailed()
    }

}
