/*
 * Backs the VIP center screen with two independent loads: gifts go through VipCenterGiftObserver
 * and center data through VipCenterObserver. Each method passes mModel's stream and its observer
 * to toSubscribe.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.VipCenterView
import com.brasanix.personal.repository.VipCenterRepository

class VipCenterPresenter : BasePresenter<VipCenterRepository, VipCenterView>() {

    fun getView(): VipCenterView? = mView

    fun loadVipGifts() {
        val observer = mModel?.getVipCenterGift()
        val subscriber = VipCenterGiftObserver(this)
        toSubscribe(observer, subscriber)
    }

    fun loadVipCenter() {
        val observer = mModel?.getVipCenter()
        val subscriber = VipCenterObserver(this)
        toSubscribe(observer, subscriber)
    }

}
