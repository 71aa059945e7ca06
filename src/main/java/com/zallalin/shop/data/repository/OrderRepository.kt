/*
 * Gathers the order-flow calls on ShopApi: delivery addresses, order creation and submission,
 * seckill order results, wallet and pay-password checks. Each method forwards its argument
 * unchanged and returns ShopApi's Observable, so subscribing and threading are left to the caller.
 * Every call goes through getApi()?. and then !!, so a null API fails with NullPointerException.
 */
package com.zallalin.shop.data.repository

import com.zallalin.shop.api.ShopApi
import com.brasanix.personal.entry.AddAddressData
import com.brasanix.personal.entry.AddressData
import com.zallalin.shop.bean.CreateOrderData
import com.brasanix.personal.entry.MyWalletData
import com.zallalin.shop.bean.OrderNumBerData
import com.zallalin.shop.bean.OrderResult
import com.brasanix.personal.entry.ReturnData
import com.zallalin.shop.bean.SubmitOrder
import io.reactivex.Observable

class OrderRepository : BaseRepository<ShopApi>(){

    fun getAddressList(): Observable<AddressData>{
        // deliveryAddress is read as a property with no arguments, unlike the other calls here.
        return getApi()?.deliveryAddress!!
    }

    fun submitOrder(order: SubmitOrder?): Observable<OrderNumBerData>{
        return getApi()?.submitNormalOrder(order)!!
    }

    fun createOrder(params: Map<String, Any>?): Observable<CreateOrderData>{
        return getApi()?.initOrderData(params)!!
    }

    fun getOrderResult(params: Map<String, Any>?): Observable<OrderResult>{
        return getApi()?.getSeckillOrderResult(params)!!
    }

    fun addAddress(params: Map<String, Any>?): Observable<AddAddressData>{
        return getApi()?.saveDeliveryAddress(params)!!
    }

    fun getWallet(): Observable<MyWalletData>{
        return getApi()?.wallet!!
    }

    fun getReturnData(): Observable<ReturnData>{
        return getApi()?.queryPayPassword()!!
    }

    /**
     * placeOrder and submitOrder take the same SubmitOrder type but go to different endpoints:
     * submitGroupOrder here and submitNormalOrder above.
     */
    fun placeOrder(order: SubmitOrder?): Observable<OrderNumBerData>{
        return getApi()?.submitGroupOrder(order)!!
    }

    fun queryReturnData(params: Map<String, Any>): Observable<ReturnData>{
        return getApi()?.checkPayPassword(params)!!
    }
    
}
