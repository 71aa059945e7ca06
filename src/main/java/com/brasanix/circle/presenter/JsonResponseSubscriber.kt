/*
 * Works like JsonCallSubscriber for the same presenter: success goes to onListMore, and failure,
 * after base handling, goes to onListEmpty.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class JsonResponseSubscriber(private val presenter: TopicEditPresenter) : ErrorAwareCallback<JsonObject>() {

    override fun onNext(t: JsonObject) {
        presenter.viewOf()?.onListMore(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onListEmpty()
    }


}
