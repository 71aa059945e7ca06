package com.brasanix.circle.presenter

import com.google.gson.r
import com.brasanix.circle.api.ErrorAwareCallback

class JsonCallSubscriber(private val presenter: TopicPresenter2) : ErrorAwareCallback<r>() {

    override fun onNext(t: r?) {
        presenter.mView?.onListLoaded(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // Errors call onListEnd, and the throwable is not passed to the view.
        presenter.mView?.onListEnd()
    }


}
