/*
 * Forwards the order returned for CreateOrderPresenter.createOrder to onCreateOrder. An error is
 * shown to the view only if its message is non-null; otherwise only the base handler runs.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.CreateOrderData

class CreateOrderObserver(
        private val presenter: CreateOrderPresenter
) : BaseObserver<CreateOrderData>() {

    override fun onNext(data: CreateOrderData?) {
        CreateOrderPresenter.viewOf(presenter)?.onCreateOrder(data!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let {
            CreateOrderPresenter.viewOf(presenter)?.onError(it)
        }
    }
}
