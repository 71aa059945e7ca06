/*
 * Supports the point order flow: order details by id, the default address, and order submission.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.AddressData
import com.brasanix.personal.entry.PointOrderInfoData
import io.reactivex.Observable
import org.json.JSONObject

/**
 * 积分订单
 */
class PointOrderRepository : BaseRepository<PersonalApi>() {


    fun getPointOrderInfo(orderId: String): Observable<PointOrderInfoData> {
        return api?.getPointOrderInfo(orderId)!!
    }

    fun getAddress(): Observable<AddressData> {
        return api?.loadDefaultAddress()!!
    }

    /**
     * Submits through submitPointOrder and returns the reply as an org.json JSONObject, not a Gson
     * type.
     */
    fun getPointOrderJson(params: Map<String, Any>): Observable<JSONObject> {
        return api?.submitPointOrder(params)!!
    }

}
