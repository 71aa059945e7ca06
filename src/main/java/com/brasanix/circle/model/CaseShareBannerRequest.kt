package com.brasanix.circle.model

import com.fensato.www.bean.BannerClickBean
import com.brasanix.circle.api.CircleApi
import io.reactivex.Observable

class CaseShareBannerRequest : CircleBaseRequest<CircleApi>(){

    /**
     * 获取 Banner 点击
     */
    fun fetchBannerClick(map: Map<String, Any>): Observable<BannerClickBean>{
        // Throws NullPointerException at call time, not through onError, if api returns null.
        return api?.getBannerInfo(map)?: throw NullPointerException()
    }
}
