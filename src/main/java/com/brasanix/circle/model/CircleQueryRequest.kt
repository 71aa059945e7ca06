package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleListBean
import io.reactivex.Observable

/**
 * 用于从服务请求数据
 *
 */
class CircleQueryRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 获取贤圈列表
     */
    fun fetchCircleList(
        map: Map<String, Any>
    ): Observable<CircleListBean> =
        api?.getAllCommunityByCategory(map)
            ?: throw NullPointerException()

    /**
     * 获取推荐列表
     */
    fun fetchCircleRecommend(
        map: Map<String, Any>
    ): Observable<CircleListBean> =
        api?.getRecommendCommunityList(map)
            ?: throw NullPointerException()
}
