/*
 * Fetches topic categories from getTopicCategoryList as a ListBaseBean of TopicTypeBean. Throws
 * NullPointerException when api is null.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.ListBaseBean
import com.brasanix.circle.bean.TopicTypeBean
import io.reactivex.Observable

class TopicTypeRequest : CircleBaseRequest<CircleApi>() {

    fun fetchTopicTypes(
        map: Map<String, Any>
    ): Observable<ListBaseBean<TopicTypeBean>> =
        api?.getTopicCategoryList(map)
            ?: throw NullPointerException()
}
