package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.SelectTopicBean
import io.reactivex.Flowable

/**
 * Calls the same getHotTopics endpoint as TopicPickRequest.pickTopic; a null api throws.
 */
class SelectTopicRequest : CircleBaseRequest<CircleApi>() {

    /**
     * @see CircleApi.getHotTopics
     */
    fun selectTopic(map: Map<String, Any>):
            Flowable<SelectTopicBean> =
        api?.getHotTopics(map)
            ?: throw NullPointerException()
}
