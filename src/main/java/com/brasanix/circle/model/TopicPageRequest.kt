/*
 * Forwards the map to getTopicListByCategory and returns TopicListBean. Throws
 * NullPointerException when api or the call's result is null.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.TopicListBean
import io.reactivex.Observable

/**
 * 话题分页请求
 */
class TopicPageRequest : CircleBaseRequest<CircleApi>() {
    fun fetchTopicListPage(
        map: Map<String, Any>
    ): Observable<TopicListBean> {
        return api?.getTopicListByCategory(map)
            ?: throw NullPointerException()
    }
}
