/*
 * Passes the raw JSON of a ClassificationPresenter request to onRecommendJsonLoaded. On failure it
 * calls onLoadEnd after the base error handling.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.presenter.ClassificationPresenter.Companion.viewOf

class RecommendActionSubscriber(private val presenter: ClassificationPresenter) : ErrorAwareCallback<JsonObject>(){
    override fun onNext(json: JsonObject) {
        presenter.viewOf()?.onRecommendJsonLoaded(json)
    }

    override fun onComplete() = super.onComplete()

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onLoadEnd()
    }
}
