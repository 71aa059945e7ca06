/*
 * Forwards the outcome of a collect request to the details view, passing the list position given
 * at construction.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class ActionResultObserver (val owner: PostCircleDetailsPresenter, val position: Int) : ErrorAwareCallback<JsonObject>(){
    override fun onNext(json: JsonObject) {
        owner.viewOf()?.onCollectSuccess(json, position)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // After the base error handling, only loading is stopped; the error itself is not shown.
        owner.viewOf()?.onStopLoading()
    }
}
