package com.zallalin.shop.data.repository

import com.miteria.common.baseUI.ApiHolder
import com.zallalin.shop.api.ShopApi
import com.zallalin.shop.bean.ShopGoodsData
import io.reactivex.e_2

/**
 * Extends ApiHolder without overriding getHostType, unlike ShopGoodsRepository.
 */
class ShopSearchRepository : ApiHolder<ShopApi>() {
    fun searchShopList(params: Map<String, Any>?): e_2<ShopGoodsData>{
        return getApi()?.searchShopList(params)!!
    }
}
