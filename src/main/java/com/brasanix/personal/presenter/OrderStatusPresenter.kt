/*
 * Queries an order's status. loadOrderStatus sends orderId and payStatus as a string map to mModel
 * and subscribes an OrderStatusObserver, which reports back through getView.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.OrderStatusView
import com.brasanix.personal.repository.OrderStatusRepository

class OrderStatusPresenter : BasePresenter<OrderStatusRepository, OrderStatusView>() {

    fun getView(): OrderStatusView? = mView

    fun loadOrderStatus(orderId: String, payStatus: String) {
        val params = HashMap<String, String>()
        params["orderId"] = orderId
        params["payStatus"] = payStatus
        val observer = mModel?.getOrderStatus(params)
        toSubscribe(observer, OrderStatusObserver(this, payStatus))
    }

}
