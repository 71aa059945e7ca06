/*
 * Three circle-list queries, each passing the map unchanged to CircleApi and returning an
 * Observable of CircleListBean. Each throws NullPointerException if api or the result is null.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleListBean
import io.reactivex.Observable

/**
 *
 * 社区首页数据请求
 */
class CircleListRequest: CircleBaseRequest<CircleApi>() {
    fun fetchCircleList(map: Map<String, Any>?): Observable<CircleListBean> {
        return api?.getHotCommunityList(map)!!
    }

    /**
     * Calls getTodayHotCommunity, the same endpoint as CircleSearchRequest.fetchCircleHot.
     */
    fun fetchCircleFeed(map: Map<String, Any>?): Observable<CircleListBean> {
        return api?.getTodayHotCommunity(map)!!
    }

    fun fetchCircleRanking(map: Map<String, Any>?): Observable<CircleListBean> {
        return api?.getRecommendCommunityList(map)!!
    }
}
