/*
 * Shows the order result on the OrderPresenter's view. A failure is reported through showMessage,
 * not onError, using the error's toString text.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.OrderResult

class OrderResultObserver(private val p: OrderPresenter) : BaseObserver<OrderResult>() {

    override fun onNext(t: OrderResult?) {
        OrderPresenter.viewOf(p)?.showOrderResult(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        OrderPresenter.viewOf(p)?.showMessage(e.toString())
    }
}
