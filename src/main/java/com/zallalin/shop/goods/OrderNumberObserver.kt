package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.OrderNumBerData

class OrderNumberObserver(private val p: CreateOrderPresenter2) : BaseObserver<OrderNumBerData>() {

    override fun onNext(t: OrderNumBerData?) {
        // Answers countOrderNumbers (placeOrder). The payload is asserted non-null before
        // showOrderNum.
        CreateOrderPresenter2.viewOf(p)?.showOrderNum(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        CreateOrderPresenter2.viewOf(p)?.onError(e?.message ?: e.toString())
    }
}
