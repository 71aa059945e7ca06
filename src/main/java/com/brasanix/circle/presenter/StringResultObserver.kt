/*
 * Reports a finished request from UserStarPresenter: on success the view's removeFromBlackList
 * gets the flag given at construction, and the JSON body is unused.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

/**
 * 订阅接口
 */
class StringResultObserver(private val presenter: UserStarPresenter, private val flag: String) : ErrorAwareCallback<JsonObject>() {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onLoadError(e)
    }

    override fun onNext(t: JsonObject) {
        presenter.viewOf()?.removeFromBlackList(flag)
    }
}
