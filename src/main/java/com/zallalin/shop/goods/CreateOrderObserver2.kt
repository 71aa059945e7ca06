package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.CreateOrderData

class CreateOrderObserver2(private val p: CreateOrderPresenter2) : BaseObserver<CreateOrderData>() {

    override fun onNext(t: CreateOrderData?) {
        CreateOrderPresenter2.viewOf(p)?.showCreateOrder(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // The error and its message are both asserted non-null before the text reaches the view.
        CreateOrderPresenter2.viewOf(p)?.onError(e?.message!!)
    }
}
