/*
 * Passes the raw JSON reply of the real-name submission to showRawJsonData. Errors show only when
 * their message is non-null, because the return leaves onError.
 */
package com.brasanix.personal.presenter

import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver

class RealNameObserver(private val presenter: RealNamePresenter) : BaseObserver<JsonObject>(){

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.run {
            val msg = message ?: return
            presenter.getView()?.onError(msg)
        }
    }

    override fun onNext(response: JsonObject?) {
        super.onNext(response)
        presenter.getView()?.showRawJsonData(response!!)
    }


}
