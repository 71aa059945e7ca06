/*
 * Reports a PostPresenter response together with the position of the affected item through
 * onItemDeleted. On failure, after ErrorAwareCallback handles the error, the view receives
 * onEmpty.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class PagedJsonSubscriber(private val presenter : PostPresenter , private val position : Int) : ErrorAwareCallback<JsonObject>() {

    override fun onNext(t: JsonObject) {
        presenter.viewOf()?.onItemDeleted(t , position)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onEmpty()
    }

}
