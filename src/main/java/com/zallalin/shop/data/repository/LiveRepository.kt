/*
 * Exposes three live-streaming calls on ShopApi, each returning the API's Observable unchanged,
 * with the host type taken from BaseRepository.
 */
package com.zallalin.shop.data.repository

import com.zallalin.shop.api.ShopApi
import com.brasanix.personal.entry.AuthorityData
import com.brasanix.circle.bean.LiveListBean
import com.zallalin.shop.bean.LiveSellData
import io.reactivex.Observable

class LiveRepository : BaseRepository<ShopApi>() {
    fun checkLiveAuthority(appUserid: String): Observable<AuthorityData>{
        // getApi()!! throws NullPointerException when no API instance is returned, before any
        // request is built.
        return getApi()!!.checkLiveAuthority(appUserid)
    }

    fun getLiveList(appUserid: String): Observable<LiveListBean>{
        return getApi()!!.queryLiveAnchors(appUserid)
    }

    fun querySellGoods(params: Map<String, Any>): Observable<LiveSellData>{
        return getApi()!!.querySellGoods(params)
    }
}
