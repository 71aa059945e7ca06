/*
 * Submits an order built from a CreateOrderData.ResultBean through the repository and routes the
 * reply to CreateOrderObserver.
 */
package com.zallalin.shop.goods

import com.miteria.common.baseUI.BasePresenter
import com.zallalin.shop.bean.CreateOrderData
import com.zallalin.shop.callback.CreateOrderView
import com.zallalin.shop.data.repository.OrderCreateRepository

class CreateOrderPresenter : BasePresenter<OrderCreateRepository, CreateOrderView>() {
    fun createOrder(params: CreateOrderData.ResultBean) {
        toSubscribe(mModel?.createOrderByResult(params), CreateOrderObserver(this))
    }

    companion object {
        @JvmStatic
        fun viewOf(presenter: CreateOrderPresenter?): CreateOrderView? {
            return presenter?.mView
        }
    }
}
