package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.ResultBean
import com.brasanix.circle.bean.TopicBean
import io.reactivex.Flowable

/**
 * The fetch result comes wrapped in ResultBean, while submitTopic returns r.
 */
class TopicDetailRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 获取话题详情
     */
    fun fetchTopicDetail(
        map: Map<String, Any>
    ): Flowable<ResultBean<TopicBean>> {
        return api?.getTopicDetail(map)
            ?: throw NullPointerException()
    }

    /**
     * 提交话题更改
     */
    fun submitTopic(
        map: Map<String, Any>
    ): Flowable<JsonObject> {
        return api?.submitTopic(map)
            ?: throw NullPointerException()
    }
}
