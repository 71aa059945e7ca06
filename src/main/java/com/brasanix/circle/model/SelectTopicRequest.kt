/*
 * Loads topic categories through getAllTopicCategoryList, the same call TopicPickRequest.pickTopic
 * makes. Throws NullPointerException when api is null.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.SelectTopicBean
import io.reactivex.Observable

class SelectTopicRequest : CircleBaseRequest<CircleApi>() {

    /**
     * @see CircleApi.getHotTopics
     */
    fun selectTopic(map: Map<String, Any>):
            Observable<SelectTopicBean> =
        api?.getAllTopicCategoryList(map)
            ?: throw NullPointerException()
}
