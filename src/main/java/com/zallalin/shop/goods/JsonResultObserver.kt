/*
 * Hands a raw Gson JsonObject detail result to the GoodsPresenter's view and requires that object
 * to be non-null.
 */
package com.zallalin.shop.goods

import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver
import java.net.UnknownHostException

class JsonResultObserver(private val p: GoodsPresenter) : BaseObserver<JsonObject>() {

    override fun onError(e: Throwable?) {
        super.onError(e)
        // Unknown-host errors become a fixed network-error message. Other errors forward their
        // message only when it is non-null.
        if (e is UnknownHostException) {
            GoodsPresenter.viewOf(p)?.onError("网络错误")
        } else if (e != null) {
            e.message?.let { GoodsPresenter.viewOf(p)?.onError(it) }
        }
    }

    override fun onNext(t: JsonObject?) {
        GoodsPresenter.viewOf(p)?.showJsonDetail(t!!)
    }
}
