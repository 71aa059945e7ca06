package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.CreateOrderData

class OrderDataObserver(private val p: OrderPresenter) : BaseObserver<CreateOrderData>() {

    override fun onNext(t: CreateOrderData?) {
        OrderPresenter.viewOf(p)?.showCreateOrder(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // The error's message, or its description when it has none, is passed to the view.
        OrderPresenter.viewOf(p)?.onError(e?.message ?: e.toString())
    }
}
