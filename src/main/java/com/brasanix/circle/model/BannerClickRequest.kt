package com.brasanix.circle.model

import com.fensato.www.bean.BannerClickBean
import com.brasanix.circle.api.CircleApi
import io.reactivex.e_2

/**
 * Banner点击
 */
class BannerClickRequest : CircleBaseRequest<CircleApi>() {
    fun fetchBannerClick(map: Map<String, Any>?): e_2<BannerClickBean> {
        // Fetches through getBannerInfo; !! throws if getApi() returns null.
        return getApi()?.getBannerInfo(map)!!
    }
}
