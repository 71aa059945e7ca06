/*
 * Passes coupon page queries straight to ShopApi; it extends ApiHolder directly and keeps its
 * inherited getHostType.
 */
package com.zallalin.shop.data.repository

import com.miteria.common.baseUI.ApiHolder
import com.zallalin.shop.api.ShopApi
import com.zallalin.shop.bean.CouponData
import io.reactivex.Observable

class CouponRepository : ApiHolder<ShopApi>(){
    fun queryCoupons(params: Map<String, Any>): Observable<CouponData>{
        // The trailing !! turns a null getApi() into a NullPointerException instead of returning
        // null.
        return getApi()?.queryPageCoupons(params)!!
    }
}
