package com.zallalin.shop.data.repository

import com.zallalin.shop.api.ShopApi
import com.zallalin.shop.bean.AddAddressData
import com.zallalin.shop.bean.AddressData
import com.zallalin.shop.bean.CreateOrderData
import com.zallalin.shop.bean.MyWalletData
import com.zallalin.shop.bean.OrderNumBerData
import com.zallalin.shop.bean.OrderResult
import com.zallalin.shop.bean.ReturnData
import com.zallalin.shop.bean.SubmitOrder
import io.reactivex.e_2

/**
 * Every method throws NullPointerException when getApi() returns null, at call time rather than
 * through the returned stream.
 */
class OrderRepository : BaseRepository<ShopApi>(){

    fun getAddressList(): e_2<AddressData>{
        return getApi()?.deliveryAddress!!
    }

    fun submitOrder(order: SubmitOrder?): e_2<OrderNumBerData>{
        return getApi()?.submitNormalOrder(order)!!
    }

    fun createOrder(params: Map<String, Any>?): e_2<CreateOrderData>{
        return getApi()?.initOrderData(params)!!
    }

    fun getOrderResult(params: Map<String, Any>?): e_2<OrderResult>{
        return getApi()?.getSeckillOrderResult(params)!!
    }

    fun addAddress(params: Map<String, Any>?): e_2<AddAddressData>{
        return getApi()?.saveDeliveryAddress(params)!!
    }

    fun getWallet(): e_2<MyWalletData>{
        return getApi()?.wallet!!
    }

    /**
     * Calls queryPayPassword; queryReturnData below calls checkPayPassword with params.
     */
    fun getReturnData(): e_2<ReturnData>{
        return getApi()?.queryPayPassword()!!
    }

    /**
     * Group orders go through submitGroupOrder; submitOrder uses submitNormalOrder, and both yield
     * OrderNumBerData.
     */
    fun placeOrder(order: SubmitOrder?): e_2<OrderNumBerData>{
        return getApi()?.submitGroupOrder(order)!!
    }

    fun queryReturnData(params: Map<String, Any>): e_2<ReturnData>{
        return getApi()?.checkPayPassword(params)!!
    }
    
}
