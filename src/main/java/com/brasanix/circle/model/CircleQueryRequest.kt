package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleListBean
import io.reactivex.Flowable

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
    ): Flowable<CircleListBean> =
        api?.getCircleList(map)
            ?: throw NullPointerException()

    /**
     * 获取推荐列表
     */
    fun fetchCircleRecommend(
        map: Map<String, Any>
    ): Flowable<CircleListBean> =
        api?.getRecommendCircleList(map)
            ?: throw NullPointerException()
}
