package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleSearchListBean
import io.reactivex.Observable

class CircleSearchListRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 搜索圈子
     */
    fun fetchCircleSearch(map:Map<String,Any?>): Observable<CircleSearchListBean> {
        // The map goes straight to searchCommunityInfo. The !! throws if api is null.
        return  api?.searchCommunityInfo(map)!!

    }
    
}
