/*
 * Shows a GroupInfoPresenter request's JsonObject on the view through showQrCode. Errors become
 * messages: a fixed network-error text for UnknownHostException, otherwise the exception's own
 * message. Errors with a null message show nothing.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver
import java.net.UnknownHostException

class JsonResultObserver internal constructor(private val presenter: GroupInfoPresenter) : BaseObserver<JsonObject>() {

    override fun onError(e: Throwable) {
        super.onError(e)
        if (e is UnknownHostException) {
            presenter.viewOf()?.onError("网络错误")
        } else {
            e?.message?.let {
                presenter.viewOf()?.onError(it)
            }
        }
    }

    override fun onNext(result: JsonObject) {
        presenter.viewOf()?.showQrCode(result)
    }
}
