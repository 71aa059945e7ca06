/*
 * Completes LivePresenter.loadLiveStatus: the JSON body is ignored, any success just calls
 * returnSelection, and failures go to onNetworkError.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class StatusObserver(private val presenter: LivePresenter) : ErrorAwareCallback<JsonObject>() {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.onNetworkError()
    }

    override fun onNext(bean: JsonObject) {
        presenter.view?.returnSelection()
    }
}
