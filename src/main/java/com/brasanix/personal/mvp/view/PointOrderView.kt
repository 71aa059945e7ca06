package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.PointOrderData

/**
 * 商城积分兑换交易视图回调
 */
interface PointOrderView : BaseView{

    /**
     * 显示积分兑换订单详情列表
     */
    fun showPointOrder(data: PointOrderData)

}
