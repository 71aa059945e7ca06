/*
 * Reports a created order to the GoodsPresenter's view, together with the orderNo captured at
 * construction.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.CreateOrderData
import java.net.UnknownHostException

class ProductOrderObserver(private val p: GoodsPresenter, private val orderNo: String) : BaseObserver<CreateOrderData>() {

    override fun onNext(t: CreateOrderData?) {
        GoodsPresenter.viewOf(p)?.showCreateOrderResult(t!!, orderNo)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // Unknown-host errors map to a fixed network-error message. Other errors forward a
        // non-null message, and a null message shows nothing.
        if (e is UnknownHostException) {
            GoodsPresenter.viewOf(p)?.onError("网络错误")
        } else if (e != null) {
            e.message?.let { GoodsPresenter.viewOf(p)?.onError(it) }
        }
    }
}
