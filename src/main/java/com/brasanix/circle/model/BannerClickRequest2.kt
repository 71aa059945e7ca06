package com.brasanix.circle.model

import com.fensato.www.bean.BannerClickBean
import com.brasanix.circle.api.CircleApi
import io.reactivex.e_2

class BannerClickRequest2 : CircleBaseRequest<CircleApi>(){

    /**
     * 获取 Banner 点击
     */
    fun fetchBannerClick(map: Map<String, Any>): e_2<BannerClickBean>{
        // Throws NullPointerException at call time, not through onError, if getApi() returns null.
        return getApi()?.getBannerInfo(map)?: throw NullPointerException()
    }
}
