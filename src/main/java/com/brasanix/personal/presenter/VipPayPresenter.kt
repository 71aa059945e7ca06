/*
 * Runs the VIP payment calls: VIP info by id, order creation or repayment, and a pay-status query.
 * Each call subscribes its own observer to mModel's stream, and that observer reports through
 * getView.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.VipPayView
import com.brasanix.personal.repository.VipPayRepository

class VipPayPresenter : BasePresenter<VipPayRepository, VipPayView>() {

    fun getView(): VipPayView? = mView

    fun loadVipInfo(id: String) {
        val observer = mModel?.getVipInfo(id)
        val subscriber = VipInfoObserver(this)
        toSubscribe(observer, subscriber)
    }

    /**
     * Sends orderId to createVipPayOrderById; createOrder instead calls createVipPayOrder with a
     * parameter map.
     */
    fun repayOrder(orderId: String) {
        val observer = mModel?.createVipPayOrderById(orderId)
        val subscriber = VipPayCreateOrderObserver(this)
        toSubscribe(observer, subscriber)
    }

    fun createOrder(params: Map<String, String>) {
        val observer = mModel?.createVipPayOrder(params)
        val subscriber = VipPayOrderResultObserver(this)
        toSubscribe(observer, subscriber)
    }

    /**
     * The result goes to showOrderPayStatus through OrderPayStatusObserver. The presenter keeps no
     * order state, so the caller supplies orderId each time.
     */
    fun queryPayStatus(orderId: String) {
        val observer = mModel?.getOrderPayStatus(orderId)
        val subscriber = OrderPayStatusObserver(this)
        toSubscribe(observer, subscriber)
    }

}
