/*
 * Returns point orders as PointOrderData by forwarding params unchanged to createPointOrder.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.PointOrderData
import io.reactivex.Observable

class PointOrderListRepository:BaseRepository<PersonalApi>() {

    fun getPointOrders(params: Map<String, Any>): Observable<PointOrderData> {
        return api?.createPointOrder(params)!!
    }
}
