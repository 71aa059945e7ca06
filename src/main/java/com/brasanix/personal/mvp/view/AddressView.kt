package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.AddressData
import com.brasanix.personal.entry.PointOrderInfoData
import org.json.JSONObject

/**
 * 商城地址视图回调
 */
interface AddressView : BaseView{

    /**
     * 显示地址列表或地址信息
     */
    fun showAddress(data: AddressData)

    /**
     * 显示地址接口JSON结果
     */
    fun showAddressJson(json: JSONObject)

    /**
     * 显示积分兑换订单详情
     */
    fun showPointOrderInfo(data: PointOrderInfoData)
}
