/*
 * Shows the order-number result of placeOrder on the OrderPresenter's view through showOrderNum.
 * On failure the view gets the error's message, or its toString text when the message is null.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.OrderNumBerData

class OrderNumberObserver(private val p: OrderPresenter) : BaseObserver<OrderNumBerData>() {

    override fun onNext(t: OrderNumBerData?) {
        OrderPresenter.viewOf(p)?.showOrderNum(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        OrderPresenter.viewOf(p)?.onError(e?.message ?: e.toString())
    }
}
