/*
 * Fetches goods types and the current user's coupons through ShopApi, with getHostType fixed to 3
 * as in BaseRepository.
 */
package com.zallalin.shop.data.repository

import com.miteria.common.baseUI.ApiHolder
import com.brasanix.tools.prefs.AppPrefs
import com.zallalin.shop.api.ShopApi
import com.zallalin.shop.bean.CouponData
import com.zallalin.shop.bean.GoodTypeData
import io.reactivex.Observable

class CouponTypeRepository : ApiHolder<ShopApi>() {
    fun getGoodTypes(params:Map<String,Any>?):Observable<GoodTypeData>{
        return getApi()?.queryGoodTypes(params)!!
    }

    fun getUserCoupons(): Observable<CouponData> {
        // The user id is read from AppPrefs on each call, so the request carries whatever id is
        // stored at that moment.
        val map = HashMap<String, Any>()
        map["userId"] = AppPrefs.getString("userID")
        return getApi()?.queryNewCoupons(map)!!
    }

    override fun getHostType(): Int {
        return 3
    }
}
