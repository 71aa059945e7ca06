/*
 * Hands a TopicEditPresenter JSON response to the view's onListLoaded. A failure, after
 * ErrorAwareCallback's handling, ends the list through onListEnd instead.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class JsonCallSubscriber(private val presenter: TopicEditPresenter) : ErrorAwareCallback<JsonObject>() {

    override fun onNext(t: JsonObject) {
        presenter.viewOf()?.onListLoaded(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onListEnd()
    }


}
