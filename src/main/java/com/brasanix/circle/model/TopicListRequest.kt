package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.TopicListBean
import io.reactivex.Flowable

class TopicListRequest : CircleBaseRequest<CircleApi>() {

    /**
     * Returns the same TopicListBean as TopicPageRequest, but through getTopicList.
     */
    fun fetchTopicList(
        map: Map<String, Any>
    ): Flowable<TopicListBean> {
        return api?.getTopicList(map)
            ?: throw NullPointerException()
    }
}
