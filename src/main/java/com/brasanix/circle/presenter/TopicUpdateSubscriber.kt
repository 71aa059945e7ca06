package com.brasanix.circle.presenter

import com.google.gson.r
import com.brasanix.circle.api.ErrorAwareCallback

class TopicUpdateSubscriber(private val presenter: TopicPresenter2) : ErrorAwareCallback<r>() {
    override fun onNext(t: r?) {

        presenter.mView?.onListRefreshed(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    /**
     * After the base error handling the view gets onPageStart; only onNext calls onListRefreshed.
     */
    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.mView?.onPageStart()
    }

}
