/*
 * Forwards the raw JSON of a collect response with its list position to the view, and on error
 * just ends the view's loading state.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class ScoreSubscriber(private val presenter : UserPostPresenter, private val position : Int) :
        ErrorAwareCallback<JsonObject>() {
    override fun onNext(json: JsonObject) {
        presenter.view?.onCollectSuccess(json, position)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.onLoadEnd()
    }
}
