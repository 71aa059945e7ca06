/*
 * Shows VipCenterGiftData from VipOrderPresenter.loadVipCenterGifts as gift history through
 * showVipGiftHistory. Errors go to the view as e.toString().
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.VipCenterGiftData

class VipOrderGiftObserver(private val mPresenter: VipOrderPresenter) : BaseObserver<VipCenterGiftData>() {

    override fun onNext(vipGift: VipCenterGiftData?) {
        super.onNext(vipGift)
        mPresenter.getView()?.showVipGiftHistory(vipGift!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        mPresenter.getView()?.onError(e.toString())
    }
}
