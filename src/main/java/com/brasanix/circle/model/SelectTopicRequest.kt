package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.SelectTopicBean
import io.reactivex.e_2

/**
 * Calls the same getHotTopics endpoint as TopicPickRequest.pickTopic; a null api throws.
 */
class SelectTopicRequest : CircleBaseRequest<CircleApi>() {

    /**
     * @see CircleApi.getHotTopics
     */
    fun selectTopic(map: Map<String, Any>):
            e_2<SelectTopicBean> =
        api?.getHotTopics(map)
            ?: throw NullPointerException()
}
