/*
 * Passes the order status, along with the string given at construction, to showOrderStatus.
 * Failures are logged through FileLogger.verbose and sent to the view as e.toString().
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.miteria.common.utils.FileLogger
import com.brasanix.personal.entry.OrderStatusData

class OrderStatusObserver(private val mPresenter: OrderStatusPresenter, private val orderId: String) : BaseObserver<OrderStatusData>() {

    override fun onNext(t: OrderStatusData?) {
        mPresenter.getView()?.showOrderStatus(t!!, orderId)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        FileLogger.verbose("XiaoMing", "失败")
        mPresenter.getView()?.onError(e.toString())
    }
}
