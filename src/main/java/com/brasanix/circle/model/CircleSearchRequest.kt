/*
 * Circle search and two list queries returning CircleListBean Observables. The map goes to
 * CircleApi unchanged.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleListBean
import io.reactivex.Observable

class CircleSearchRequest: CircleBaseRequest<CircleApi>() {
    fun fetchCircleSearch(map: Map<String, Any>?): Observable<CircleListBean> {
        // !! throws if api returns null.
        return api?.getAllCommunityByCategory(map)!!
    }

    /**
     * Uses the same endpoints as CircleListRequest's feed and ranking calls, getTodayHotCommunity
     * and getRecommendCommunityList.
     */
    fun fetchCircleHot(map: Map<String, Any>?): Observable<CircleListBean> {
        return api?.getTodayHotCommunity(map)!!
    }

    fun fetchCircleNew(map: Map<String, Any>?): Observable<CircleListBean> {
        return api?.getRecommendCommunityList(map)!!
    }
}
