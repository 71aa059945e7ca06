/*
 * Handles the order returned by VipPayPresenter.repayOrder and passes it to showVipPayOrder. An
 * error reaches the view's onError as e.toString().
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.VipPayCreateOrderData

class VipPayCreateOrderObserver(private val mPresenter: VipPayPresenter) : BaseObserver<VipPayCreateOrderData>() {

    override fun onNext(vipPay: VipPayCreateOrderData?) {
        super.onNext(vipPay)
        mPresenter.getView()?.showVipPayOrder(vipPay!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        mPresenter.getView()?.onError(e.toString())
    }
}
