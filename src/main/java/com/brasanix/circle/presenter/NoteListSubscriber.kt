/*
 * Hands the raw JSON reply and the stored page to the view's removeItem, without calling the base
 * onNext. On failure it only hides loading, after base error handling.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class NoteListSubscriber(private val presenter: CollectListPresenter, private val page: Int) : ErrorAwareCallback<JsonObject>() {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: JsonObject) {
         presenter.viewOf()?.removeItem(t,page)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        presenter.viewOf()?.hideLoading()
    }
}
