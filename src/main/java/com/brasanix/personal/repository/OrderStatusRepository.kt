/*
 * Sends an optional map to PersonalApi updateOrderStatus and returns the resulting OrderStatusData
 * Observable without changing it.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.OrderStatusData
import io.reactivex.Observable

class OrderStatusRepository:BaseRepository<PersonalApi>() {

    fun getOrderStatus(map: Map<String, Any>?):Observable<OrderStatusData>{
        return api?.updateOrderStatus(map)!!
    }

}
