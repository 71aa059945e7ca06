/*
 * Serves the VIP order page with the gift list, the upgrade history, and order initialization from
 * a VipOrderInfoBody. Like VipCenterRepository, it extends ApiHolder directly, so getHostType is
 * ApiHolder's own and not the 2 from BaseRepository.
 */
package com.brasanix.personal.repository

import com.miteria.common.baseUI.ApiHolder
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.GoodsOrderInfoData
import com.brasanix.personal.entry.VipCenterGiftData
import com.brasanix.personal.entry.VipOrderInfoBody
import com.brasanix.personal.entry.VipUpdateHistoryData
import io.reactivex.Observable

/**
 * 会员订单页面数据仓库
 */
class VipOrderRepository : ApiHolder<PersonalApi>() {

    fun getVipCenterGift(): Observable<VipCenterGiftData> {
        // Makes the same call as VipCenterRepository.getVipCenterGift.
        return api?.listVipGifts()!!
    }

    fun getVipUpdateHistory(): Observable<VipUpdateHistoryData> {
        return api?.listVipUpgradeHistory()!!
    }

    fun getGoodsOrderInfo(body: VipOrderInfoBody): Observable<GoodsOrderInfoData> {
        return api?.initOrderData(body)!!
    }
}
