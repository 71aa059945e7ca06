/*
 * Passes the JSON object from the request started by fetchJson straight to the view. Failures are
 * reported as view errors, with a fixed message for unknown-host errors.
 */
package com.zallalin.shop.goods

import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver
import java.net.UnknownHostException

class JsonObserver(private val presenter: GoodsPresenter) : BaseObserver<JsonObject>() {


    override fun onNext(returnData: JsonObject?) {
        GoodsPresenter.viewOf(presenter)?.showJsonData(returnData!!)

    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        if (e is UnknownHostException) {
            GoodsPresenter.viewOf(presenter)?.onError("网络错误")
        } else {
            GoodsPresenter.viewOf(presenter)?.onError(e?.message ?: return)
        }
    }
}
