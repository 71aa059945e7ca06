package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.OrderStatusData

/**
 * 梦想订单状态
 */
interface OrderStatusView : BaseView {

    /**
     * 显示梦想订单状态
     */
    fun showOrderStatus(data: OrderStatusData, status: String)
}
