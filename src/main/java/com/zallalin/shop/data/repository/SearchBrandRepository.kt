/*
 * Forwards brand-goods search parameters to ShopApi using BaseRepository's host type, and fails
 * with NullPointerException when getApi() is null.
 */
package com.zallalin.shop.data.repository

import com.zallalin.shop.api.ShopApi
import com.zallalin.shop.bean.SearchBrandBean
import io.reactivex.Observable

class SearchBrandRepository : BaseRepository<ShopApi>() {
    fun searchBrandGoods(params: Map<String, Any>): Observable<SearchBrandBean>{
        return getApi()!!.searchBrandGoods(params)
    }
}
