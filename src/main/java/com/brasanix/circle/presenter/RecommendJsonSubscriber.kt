/*
 * Passes a JSON reply and its list position to the topic posts view's onRoleInfoResult. On error,
 * the view only receives onRequestComplete.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class RecommendJsonSubscriber(private val presenter: TopicPostsPresenter, private val position: Int) : ErrorAwareCallback<JsonObject>() {
    override fun onNext(t: JsonObject) {
        presenter.viewOf()?.onRoleInfoResult(t, position)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onRequestComplete()
    }

}
