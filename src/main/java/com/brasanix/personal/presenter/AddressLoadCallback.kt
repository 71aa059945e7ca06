/*
 * Receives raw JSON from AddressPresenter.loadAddress and passes it unparsed to the view's
 * showRawJson. An error that has a message goes to onError.
 */
package com.brasanix.personal.presenter

import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver

class AddressLoadCallback(private val presenter: AddressPresenter) : BaseObserver<JsonObject>() {
    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { presenter.view()?.onError(it) }
    }

    override fun onNext(t: JsonObject?) {
        super.onNext(t)
        presenter.view()?.showRawJson(t!!)
    }
}
