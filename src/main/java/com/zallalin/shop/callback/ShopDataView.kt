/*
 * Callbacks a shop presenter uses to hand results to a product screen: address and return data
 * with an optional message, raw JSON, stock, a created order, share data and a zero check. Stock,
 * return data and JSON each also have a detail callback.
 */
package com.zallalin.shop.callback

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.AddressData
import com.zallalin.shop.bean.CreateOrderData
import com.zallalin.shop.bean.ProductStorage
import com.brasanix.personal.entry.ReturnData
import com.zallalin.shop.bean.ShareGoodData
import com.zallalin.shop.bean.ZeroCheckData

interface ShopDataView : BaseView{

    fun showAddressResult(data : AddressData?,message: String?)

    fun showReturnResult(data : ReturnData,message:String?)

    fun showJsonData(data: JsonObject)

    fun showStorage(dataBean: ProductStorage?)

    fun showCreateOrderResult(orderdata : CreateOrderData,msg:String?)

    fun showShareGood(share : ShareGoodData)

    fun showZeroCheck(zeroCheckData: ZeroCheckData?)

    /**
     * Unlike showStorage, this detail variant takes a non-null value.
     */
    fun showStorageDetail(dataBean: ProductStorage)

    fun showReturnDetail(data : ReturnData)

    fun showJsonDetail(data: JsonObject)
}
