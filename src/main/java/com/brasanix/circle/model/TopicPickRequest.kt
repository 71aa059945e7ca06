/*
 * Reads topic categories via getAllTopicCategoryList, the call SelectTopicRequest.selectTopic also
 * makes. Throws NullPointerException when api is null.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.SelectTopicBean
import io.reactivex.Observable

/**
 * 话题选择页面
 */
class TopicPickRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 获取热门话题列表
     */
    fun pickTopic(
        map: Map<String, Any>
    ): Observable<SelectTopicBean> {
        return api?.getAllTopicCategoryList(map)
            ?: throw NullPointerException()
    }
}
