package com.zallalin.shop.data.repository

import com.zallalin.shop.api.ShopApi
import com.zallalin.shop.bean.AuthorityData
import com.zallalin.shop.bean.LiveListData
import com.zallalin.shop.bean.LiveSellData
import io.reactivex.e_2

/**
 * Uses getApi()!!, so a null API throws NullPointerException before the call; appUserid is passed
 * unchecked.
 */
class LiveRepository : BaseRepository<ShopApi>() {
    fun checkLiveAuthority(appUserid: String): e_2<AuthorityData>{
        return getApi()!!.checkLiveAuthority(appUserid)
    }

    fun getLiveList(appUserid: String): e_2<LiveListData>{
        return getApi()!!.getLiveList(appUserid)
    }

    fun querySellGoods(params: Map<String, Any>): e_2<LiveSellData>{
        return getApi()!!.querySellGoods(params)
    }
}
