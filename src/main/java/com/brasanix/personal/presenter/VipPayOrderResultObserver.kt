/*
 * Handles the order created by VipPayPresenter.createOrder and passes it to showVipPayOrderRetry.
 * Errors go to the view as e.toString().
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.VipPayCreateOrderData

class VipPayOrderResultObserver(private val mPresenter: VipPayPresenter) : BaseObserver<VipPayCreateOrderData>() {

    override fun onNext(vipPayOrderRetry: VipPayCreateOrderData?) {
        super.onNext(vipPayOrderRetry)
        mPresenter.getView()?.showVipPayOrderRetry(vipPayOrderRetry!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        mPresenter.getView()?.onError(e.toString())
    }
}
