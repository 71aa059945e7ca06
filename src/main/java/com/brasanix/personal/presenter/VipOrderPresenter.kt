/*
 * Feeds the VIP history screen. Gift history, upgrade history and goods order info each come from
 * mModel and reach the view through their own observer. The gift call uses the same
 * getVipCenterGift name as VipCenterPresenter, but its result goes to VipOrderGiftObserver and
 * showVipGiftHistory.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.entry.VipOrderInfoBody
import com.brasanix.personal.mvp.view.VipCenterHistoryView
import com.brasanix.personal.repository.VipOrderRepository

class VipOrderPresenter : BasePresenter<VipOrderRepository, VipCenterHistoryView>() {

    fun getView(): VipCenterHistoryView? = mView

    fun loadVipCenterGifts() {
        val observer = mModel?.getVipCenterGift()
        val subscriber = VipOrderGiftObserver(this)
        toSubscribe(observer, subscriber)
    }

    fun loadVipUpdateHistory() {
        val observer = mModel?.getVipUpdateHistory()
        val subscriber = VipUpdateHistoryObserver(this)
        toSubscribe(observer, subscriber)
    }

    fun loadGoodsOrderInfo(body: VipOrderInfoBody) {
        val observer = mModel?.getGoodsOrderInfo(body)
        val subscriber = GoodsOrderInfoObserver(this)
        toSubscribe(observer, subscriber)
    }
}
