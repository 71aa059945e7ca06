package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleListBean
import io.reactivex.e_2

/**
 *
 * 社区首页数据请求
 */
class CircleListRequest: CircleBaseRequest<CircleApi>() {
    fun fetchCircleList(map: Map<String, Any>?): e_2<CircleListBean> {
        return getApi()?.getHotCommunityList(map)!!
    }

    fun fetchCircleFeed(map: Map<String, Any>?): e_2<CircleListBean> {
        // Feed and ranking map to getTodayHotCommunity and getRecommendCommunityList, the same
        // calls CircleSearchRequest uses.
        return getApi()?.getTodayHotCommunity(map)!!
    }

    fun fetchCircleRanking(map: Map<String, Any>?): e_2<CircleListBean> {
        return getApi()?.getRecommendCommunityList(map)!!
    }
}
