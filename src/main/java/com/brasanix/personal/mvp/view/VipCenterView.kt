package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.VipCenterData
import com.brasanix.personal.entry.VipCenterGiftData

/**
 * VIP中心视图回调
 */
interface VipCenterView : BaseView{

    /**
     * 显示VIP中心
     */
    fun showVipCenter(data: VipCenterData)

    /**
     * 显示VIP中心礼包
     */
    fun showVipCenterGift(data: VipCenterGiftData)

}
