package com.brasanix.personal.repository

import com.miteria.common.baseUI.ApiHolder
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.OrderPayStatusData
import com.brasanix.personal.entry.VipInfoData
import com.brasanix.personal.entry.VipPayCreateOrderData
import io.reactivex.e_2

/**
 * Vip支付页面数据仓库
 */
class VipPayRepository : ApiHolder<PersonalApi>() {

    /**
     * Creates the order from card parameters via chargeByCard; the class extends ApiHolder, not
     * BaseRepository.
     */
    fun createVipPayOrder(params: Map<String, String>): e_2<VipPayCreateOrderData> {
        return api?.chargeByCard(params)!!
    }

    fun getVipInfo(id:String): e_2<VipInfoData> {
        return api?.getVipInfo(id)!!
    }

    /**
     * Unlike createVipPayOrder, this puts orderId under the key "orderId" for selectPayChargeInfo.
     */
    fun createVipPayOrderById(orderId: String): e_2<VipPayCreateOrderData> {
        val params=HashMap<String,Any>()
        params["orderId"]=orderId
        return api?.selectPayChargeInfo(params)!!
    }

    fun getOrderPayStatus(orderId: String):e_2<OrderPayStatusData> {
        return api?.getOrderPayStatus(orderId)!!
    }
}
