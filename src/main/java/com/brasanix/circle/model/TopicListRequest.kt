package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.TopicListBean
import io.reactivex.e_2

class TopicListRequest : CircleBaseRequest<CircleApi>() {

    /**
     * Returns the same TopicListBean as TopicPageRequest, but through getTopicList.
     */
    fun fetchTopicList(
        map: Map<String, Any>
    ): e_2<TopicListBean> {
        return api?.getTopicList(map)
            ?: throw NullPointerException()
    }
}
