package com.brasanix.circle.model

import com.fensato.www.bean.BannerClickBean
import com.brasanix.circle.api.CircleApi
import io.reactivex.Observable

/**
 * Banner点击
 */
class BannerClickRequest : CircleBaseRequest<CircleApi>() {
    fun fetchBannerClick(map: Map<String, Any>?): Observable<BannerClickBean> {
        // Fetches through getBannerInfo; !! throws if api returns null.
        return api?.getBannerInfo(map)!!
    }
}
