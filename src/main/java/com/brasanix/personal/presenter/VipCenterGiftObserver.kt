/*
 * Forwards VIP gift data from VipCenterPresenter.loadVipGifts to showVipCenterGift. An error
 * reaches the view's onError as e.toString(), which is the class name plus the message.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.VipCenterGiftData

class VipCenterGiftObserver(private val mPresenter: VipCenterPresenter) : BaseObserver<VipCenterGiftData>() {


    override fun onNext(vipGift: VipCenterGiftData?) {
        super.onNext(vipGift)
        mPresenter.getView()?.showVipCenterGift(vipGift!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        mPresenter.getView()?.onError(e.toString())
    }
}
