package com.zallalin.shop.data.repository

import com.zallalin.shop.api.ShopApi
import com.zallalin.shop.bean.CreateOrderData
import io.reactivex.e_2

class OrderCreateRepository : BaseRepository<ShopApi>(){
    /**
     * Sends the bean to calculateCoupon; a null bean is forwarded as is.
     */
    fun createOrderByResult(bean: CreateOrderData.ResultBean?): e_2<CreateOrderData>{
        return getApi()?.calculateCoupon(bean)!!
    }
}
