package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleListBean
import io.reactivex.e_2

class CircleSearchRequest: CircleBaseRequest<CircleApi>() {
    fun fetchCircleSearch(map: Map<String, Any>?): e_2<CircleListBean> {
        // !! throws if getApi() returns null.
        return getApi()?.getAllCommunityByCategory(map)!!
    }

    fun fetchCircleHot(map: Map<String, Any>?): e_2<CircleListBean> {
        // Hot and new reuse getTodayHotCommunity and getRecommendCommunityList, shared with
        // CircleListRequest.
        return getApi()?.getTodayHotCommunity(map)!!
    }

    fun fetchCircleNew(map: Map<String, Any>?): e_2<CircleListBean> {
        return getApi()?.getRecommendCommunityList(map)!!
    }
}
