/*
 * Passes a JSON reply to the detail view, together with the list position captured at
 * construction, and on error stops the view's loading after the base error handling.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class CommentSubscriber(private val presenter: PostCircleDetailsPresenter, private val position: Int) : ErrorAwareCallback<JsonObject>() {
    override fun onNext(t: JsonObject) {
        presenter.viewOf()?.onItemRemoved(t, position)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onStopLoading()
    }

}
