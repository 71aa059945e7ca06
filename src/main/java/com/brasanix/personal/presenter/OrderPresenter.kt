/*
 * Issues address, single point order and point order query requests through PointOrderRepository.
 * Each request has its own callback, which reaches the view through view().
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.AddressView
import com.brasanix.personal.repository.PointOrderRepository

class OrderPresenter : BasePresenter<PointOrderRepository, AddressView>() {

    // gives the callbacks access to the protected view
    fun view(): AddressView? = mView

    fun loadOrders() {
        // This call fetches the address via getAddress, and AddressCallback handles the response.
        toSubscribe(mModel?.getAddress(), AddressCallback(this))
    }

    fun loadOrder(orderId: String) {
        toSubscribe(mModel?.getPointOrderInfo(orderId), PointOrderCallback(this))
    }

    fun queryOrders(params: Map<String, Any>) {
        toSubscribe(mModel?.getPointOrderJson(params), PointJsonCallback(this))
    }

}
