/*
 * Backs the Zero goods flow through ShopApi: stock and SKU lookups by virtual goods code, adding
 * to the cart, limit checks, sharing, order initialisation and delivery addresses. Every method
 * forwards its arguments unchanged and returns ShopApi's Observable. Each call fails with
 * NullPointerException when getApi() is null.
 */
package com.zallalin.shop.data.repository

import com.google.gson.JsonObject
import com.zallalin.shop.api.ShopApi
import com.brasanix.personal.entry.AddressData
import com.zallalin.shop.bean.CreateOrderData
import com.zallalin.shop.bean.ProductStorage
import com.brasanix.personal.entry.ReturnData
import com.zallalin.shop.bean.ShareGoodData
import com.zallalin.shop.bean.ZeroCheckData
import com.zallalin.shop.bean.ZeroSkuListData
import io.reactivex.Observable

class ZeroGoodsRepository : BaseRepository<ShopApi>() {

    fun getProductStorage(virtualGoodsCode: String): Observable<ProductStorage>{
        return getApi()?.querySkuStorage(virtualGoodsCode)!!
    }

    fun getZeroSkuList(virtualGoodsCode: String): Observable<ZeroSkuListData> {
        return getApi()?.queryZeroActivity(virtualGoodsCode)!!
    }

    fun getZeroReturnData(): Observable<ReturnData>{
        // Returns the queryCartNum response, typed as ReturnData.
        return getApi()?.queryCartNum()!!
    }

    fun getShareGoods(params: Map<String, Any>?): Observable<ShareGoodData>{
        return getApi()?.readGoodsShare(params)!!
    }

    /**
     * addToCart and getCartInfo return a raw JsonObject, so callers read the fields by key
     * themselves.
     */
    fun addToCart(goodsCode: String, num: String): Observable<JsonObject> {
        return getApi()?.addToCart(goodsCode, num)!!
    }

    fun getZeroReturnList(params: Map<String, Any>?): Observable<ReturnData>{
        return getApi()?.checkSeckillLimitBuy(params)!!
    }

    fun getCartInfo(params: Map<String, Any>?): Observable<JsonObject>{
        // Forwards params to makeShortUrl.
        return getApi()?.makeShortUrl(params)!!
    }

    fun createZeroOrder(params: Map<String, Any>?): Observable<CreateOrderData>{
        // Uses the same initOrderData endpoint as OrderRepository.createOrder.
        return getApi()?.initOrderData(params)!!
    }

    fun checkZero(): Observable<ZeroCheckData>{
        return getApi()?.checkZeroBuy()!!
    }

    fun getZeroAddressList(): Observable<AddressData>{
        // Uses the same deliveryAddress property as OrderRepository.getAddressList.
        return getApi()?.deliveryAddress!!
    }
}
