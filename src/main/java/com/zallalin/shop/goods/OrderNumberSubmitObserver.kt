/*
 * Handles the submitOrder response. The data goes to the view's onOrderNum rather than
 * showOrderNum, and errors report their message or, when it is null, their toString text.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.OrderNumBerData

class OrderNumberSubmitObserver(private val p: OrderPresenter) : BaseObserver<OrderNumBerData>() {

    override fun onNext(t: OrderNumBerData?) {
        OrderPresenter.viewOf(p)?.onOrderNum(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        OrderPresenter.viewOf(p)?.onError(e?.message ?: e.toString())
    }
}
