/*
 * Forwards a possibly null params map to ShopApi's searchShopList and returns its Observable of
 * ShopGoodsData, using ApiHolder's inherited host type.
 */
package com.zallalin.shop.data.repository

import com.miteria.common.baseUI.ApiHolder
import com.zallalin.shop.api.ShopApi
import com.brasanix.personal.entry.ShopGoodsData
import io.reactivex.Observable

class ShopSearchRepository : ApiHolder<ShopApi>() {
    fun searchShopList(params: Map<String, Any>?): Observable<ShopGoodsData>{
        return getApi()?.searchShopList(params)!!
    }
}
