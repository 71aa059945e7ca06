package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.GoodsOrderInfoData
import com.brasanix.personal.entry.VipCenterGiftData
import com.brasanix.personal.entry.VipUpdateHistoryData

/**
 * VIP中心历史记录视图
 */
interface VipCenterHistoryView : BaseView{

    /**
     * 显示VIP中心礼包
     */
    fun showVipGiftHistory(data: VipCenterGiftData)

    /**
     * 显示VIP续费记录
     */
    fun showVipUpdateHistory(data: VipUpdateHistoryData)

    /**
     * 显示商品订单信息
     */
    fun showGoodsOrderInfo(data: GoodsOrderInfoData)

}
