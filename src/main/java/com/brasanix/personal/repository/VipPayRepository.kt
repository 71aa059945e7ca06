/*
 * Handles VIP payment: it creates a charge order from card params, fetches VIP info by id, and
 * reads an order's pay status. It extends ApiHolder directly rather than BaseRepository.
 */
package com.brasanix.personal.repository

import com.miteria.common.baseUI.ApiHolder
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.OrderPayStatusData
import com.brasanix.personal.entry.VipInfoData
import com.brasanix.personal.entry.VipPayCreateOrderData
import io.reactivex.Observable

/**
 * Vip支付页面数据仓库
 */
class VipPayRepository : ApiHolder<PersonalApi>() {

    fun createVipPayOrder(params: Map<String, String>): Observable<VipPayCreateOrderData> {
        return api?.chargeByCard(params)!!
    }

    fun getVipInfo(id:String): Observable<VipInfoData> {
        return api?.getVipInfo(id)!!
    }

    fun createVipPayOrderById(orderId: String): Observable<VipPayCreateOrderData> {
        // Wraps orderId as {orderId=...} for selectPayChargeInfo; the result type matches
        // createVipPayOrder, so callers get the same VipPayCreateOrderData either way.
        val params=HashMap<String,Any>()
        params["orderId"]=orderId
        return api?.selectPayChargeInfo(params)!!
    }

    fun getOrderPayStatus(orderId: String):Observable<OrderPayStatusData> {
        return api?.getOrderPayStatus(orderId)!!
    }
}
