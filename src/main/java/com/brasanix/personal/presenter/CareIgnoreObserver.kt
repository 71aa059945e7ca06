/*
 * Watches the follow-status refresh from FansPresenter. Only errors reach the view, carrying their
 * message or an empty string.
 */
package com.brasanix.personal.presenter

import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver

class CareIgnoreObserver(private val presenter: FansPresenter) : BaseObserver<JsonObject>() {
    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.getView()?.onError(e?.message.orEmpty())
    }

    override fun onNext(response: JsonObject?) {
        // the result is not used
    }
}
