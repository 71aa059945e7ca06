/*
 * Passes a TopicPostsPresenter collect response, and the item position it belongs to, on to the
 * view. On error, after base handling, the view only receives onRequestComplete.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class ItemJsonSubscriber(private val presenter: TopicPostsPresenter, private val position: Int) : ErrorAwareCallback<JsonObject>() {

    override fun onNext(t: JsonObject) {
        presenter.viewOf()?.onCollectSuccess(t,position)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onRequestComplete()
    }


}
