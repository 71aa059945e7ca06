/*
 * Forwards a JsonObject result from an InteractionPresenter request to the view as detail JSON,
 * and sends errors to onDetailError after ErrorAwareCallback's own handling. Nothing is forwarded
 * while no view is attached.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class CommentActionObserver internal constructor(private val presenter: InteractionPresenter) : ErrorAwareCallback<JsonObject>() {

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onDetailError(e)
    }

    override fun onNext(result: JsonObject) {
        presenter.viewOf()?.onDetailJsonLoaded(result)
    }
}
