/*
 * Reports a StarPresenter fans change. Success passes the request's isCancel to showFansError, and
 * an error passes its message or an empty string.
 */
package com.brasanix.personal.presenter

import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver

class NewsFansToggleObserver(private val presenter: StarPresenter, private val isCancel: Int) : BaseObserver<JsonObject>() {

    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.view()?.onError(e?.message.orEmpty())
    }

    override fun onNext(response: JsonObject?) {
        presenter.view()?.showFansError(isCancel)
    }

}
