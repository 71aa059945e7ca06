package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.ListBaseBean
import com.brasanix.circle.bean.TopicTypeBean
import io.reactivex.e_2

class TopicTypeRequest : CircleBaseRequest<CircleApi>() {

    /**
     * The types come wrapped in ListBaseBean; a null api throws NullPointerException.
     */
    fun fetchTopicTypes(
        map: Map<String, Any>
    ): e_2<ListBaseBean<TopicTypeBean>> =
        api?.getTopicTypes(map)
            ?: throw NullPointerException()
}
