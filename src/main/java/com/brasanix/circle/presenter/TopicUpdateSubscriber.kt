/*
 * After a topic update, passes the JSON reply to the edit view's onListRefreshed, and calls
 * onPageStart on error.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class TopicUpdateSubscriber(private val presenter: TopicEditPresenter) : ErrorAwareCallback<JsonObject>() {
    override fun onNext(t: JsonObject) {

        presenter.viewOf()?.onListRefreshed(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onPageStart()
    }

}
