/*
 * Sends the pay status from VipPayPresenter.queryPayStatus to showOrderPayStatus. Errors reach the
 * view as e.toString(), which is "null" for a null error.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.OrderPayStatusData

class OrderPayStatusObserver(private val mPresenter: VipPayPresenter) : BaseObserver<OrderPayStatusData>() {

    override fun onNext(orderStatus: OrderPayStatusData?) {
        super.onNext(orderStatus)
        mPresenter.getView()?.showOrderPayStatus(orderStatus!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        mPresenter.getView()?.onError(e.toString())
    }
}
