/*
 * Fetches goods info and banner info through ShopApi with getHostType fixed to 3; both methods
 * forward the possibly null params map unchanged.
 */
package com.zallalin.shop.data.repository

import com.fensato.www.bean.BannerClickBean
import com.miteria.common.baseUI.ApiHolder
import com.zallalin.shop.api.ShopApi
import com.brasanix.personal.entry.ShopGoodsData
import io.reactivex.Observable

class ShopGoodsRepository : ApiHolder<ShopApi>(){
    fun getShopGoods(params: Map<String, Any>?):Observable<ShopGoodsData>{
        return getApi()?.queryGoodsInfo(params)!!
    }

    fun getBannerClick(params: Map<String, Any>?): Observable<BannerClickBean> {
        return getApi()?.queryBannerInfo(params)!!
    }

    override fun getHostType(): Int {
        return 3
    }
}
