package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleListBean
import io.reactivex.Flowable

class CircleSearchRequest: CircleBaseRequest<CircleApi>() {
    fun fetchCircleSearch(map: Map<String, Any>?): Flowable<CircleListBean> {
        // !! throws if api returns null.
        return api?.getAllCommunityByCategory(map)!!
    }

    fun fetchCircleHot(map: Map<String, Any>?): Flowable<CircleListBean> {
        // Hot and new reuse getTodayHotCommunity and getRecommendCommunityList, shared with
        // CircleListRequest.
        return api?.getTodayHotCommunity(map)!!
    }

    fun fetchCircleNew(map: Map<String, Any>?): Flowable<CircleListBean> {
        return api?.getRecommendCommunityList(map)!!
    }
}
