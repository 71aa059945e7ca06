package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.OrderPayStatusData
import com.brasanix.personal.entry.VipInfoData
import com.brasanix.personal.entry.VipPayCreateOrderData

/**
 * VIP支付视图回调
 */
interface VipPayView : BaseView{

    /**
     * 显示VIP支付
     */
    fun showVipInfo(data: VipInfoData)

    /**
     * 显示创建VIP支付订单
     */
    fun showVipPayOrder(data: VipPayCreateOrderData)

    /**
     * 支付订单重新获取状态
     */
    fun showVipPayOrderRetry(data: VipPayCreateOrderData)

    /**
     * 显示订单支付状态
     */
    fun showOrderPayStatus(data: OrderPayStatusData)

}
