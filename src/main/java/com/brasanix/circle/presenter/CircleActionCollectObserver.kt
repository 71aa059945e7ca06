/*
 * Returns a note-state JSON reply to the view together with the requesting list position; failures
 * reach the view's general onError after base handling.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback

class CircleActionCollectObserver(private val presenter: CircleActionPresenter, private val position: Int) : ErrorAwareCallback<com.google.gson.JsonObject>() {
    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onError(e)
    }

    override fun onNext(t: com.google.gson.JsonObject) {
        presenter.viewOf()?.onCollectSuccess(t, position)
    }

}
