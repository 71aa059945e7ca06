/*
 * Sends an order result bean to ShopApi's calculateCoupon and returns its Observable of
 * CreateOrderData.
 */
package com.zallalin.shop.data.repository

import com.zallalin.shop.api.ShopApi
import com.zallalin.shop.bean.CreateOrderData
import io.reactivex.Observable

class OrderCreateRepository : BaseRepository<ShopApi>(){
    fun createOrderByResult(bean: CreateOrderData.ResultBean?): Observable<CreateOrderData>{
        return getApi()?.calculateCoupon(bean)!!
    }
}
