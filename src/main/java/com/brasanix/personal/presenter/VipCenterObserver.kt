/*
 * Forwards the VIP center data from VipCenterPresenter.loadVipCenter to showVipCenter, and reports
 * any error to the view as e.toString().
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.VipCenterData

class VipCenterObserver(private val mPresenter: VipCenterPresenter) : BaseObserver<VipCenterData>() {

    override fun onNext(vipCenterData: VipCenterData?) {
        super.onNext(vipCenterData)
        mPresenter.getView()?.showVipCenter(vipCenterData!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        mPresenter.getView()?.onError(e.toString())
    }
}
