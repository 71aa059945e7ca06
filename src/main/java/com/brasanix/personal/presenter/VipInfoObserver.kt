/*
 * Shows the VIP info fetched by VipPayPresenter.loadVipInfo through showVipInfo. Failures go to
 * the view's onError as e.toString().
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.VipInfoData

class VipInfoObserver(private val mPresenter: VipPayPresenter) : BaseObserver<VipInfoData>() {

    override fun onNext(vipInfo: VipInfoData?) {
        super.onNext(vipInfo)
        mPresenter.getView()?.showVipInfo(vipInfo!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        mPresenter.getView()?.onError(e.toString())
    }
}
