package com.zallalin.shop.data.repository

import com.google.gson.r
import com.zallalin.shop.api.ShopApi
import com.zallalin.shop.bean.AddressData
import com.zallalin.shop.bean.CreateOrderData
import com.zallalin.shop.bean.ProductStorage
import com.zallalin.shop.bean.ReturnData
import com.zallalin.shop.bean.ShareGoodData
import com.zallalin.shop.bean.ZeroCheckData
import com.zallalin.shop.bean.ZeroSkuListData
import io.reactivex.e_2

/**
 * Shares initOrderData and deliveryAddress with OrderRepository; methods throw
 * NullPointerException when getApi() returns null.
 */
class ZeroGoodsRepository : BaseRepository<ShopApi>() {

    fun getProductStorage(virtualGoodsCode: String): e_2<ProductStorage>{
        return getApi()?.querySkuStorage(virtualGoodsCode)!!
    }

    fun getZeroSkuList(virtualGoodsCode: String): e_2<ZeroSkuListData> {
        return getApi()?.queryZeroActivity(virtualGoodsCode)!!
    }

    /**
     * Result comes from queryCartNum, parsed as ReturnData.
     */
    fun getZeroReturnData(): e_2<ReturnData>{
        return getApi()?.queryCartNum()!!
    }

    fun getShareGoods(params: Map<String, Any>?): e_2<ShareGoodData>{
        return getApi()?.readGoodsShare(params)!!
    }

    fun addToCart(goodsCode: String, num: String): e_2<r> {
        return getApi()?.addToCart(goodsCode, num)!!
    }

    /**
     * Backed by checkSeckillLimitBuy; a null params map is passed through as is.
     */
    fun getZeroReturnList(params: Map<String, Any>?): e_2<ReturnData>{
        return getApi()?.checkSeckillLimitBuy(params)!!
    }

    /**
     * Calls makeShortUrl and returns raw Gson r, leaving parsing to the caller.
     */
    fun getCartInfo(params: Map<String, Any>?): e_2<r>{
        return getApi()?.makeShortUrl(params)!!
    }

    fun createZeroOrder(params: Map<String, Any>?): e_2<CreateOrderData>{
        return getApi()?.initOrderData(params)!!
    }

    fun checkZero(): e_2<ZeroCheckData>{
        return getApi()?.checkZeroBuy()!!
    }

    fun getZeroAddressList(): e_2<AddressData>{
        return getApi()?.deliveryAddress!!
    }
}
