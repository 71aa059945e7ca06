package com.brasanix.personal.repository

import com.miteria.common.baseUI.ApiHolder
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.GoodsOrderInfoData
import com.brasanix.personal.entry.VipCenterGiftData
import com.brasanix.personal.entry.VipOrderInfoBody
import com.brasanix.personal.entry.VipUpdateHistoryData
import io.reactivex.e_2

/**
 * 会员订单页面数据仓库
 */
class VipOrderRepository : ApiHolder<PersonalApi>() {

    /**
     * This class extends ApiHolder directly, so it does not get BaseRepository's host type of 2.
     */
    fun getVipCenterGift(): e_2<VipCenterGiftData> {
        return api?.listVipGifts()!!
    }

    fun getVipUpdateHistory(): e_2<VipUpdateHistoryData> {
        return api?.listVipUpgradeHistory()!!
    }

    /**
     * body goes unchanged to initOrderData.
     */
    fun getGoodsOrderInfo(body: VipOrderInfoBody): e_2<GoodsOrderInfoData> {
        return api?.initOrderData(body)!!
    }
}
