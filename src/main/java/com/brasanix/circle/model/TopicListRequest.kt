/*
 * Forwards a map, null values allowed, to getTopicNoteList and returns TopicListBean. Throws
 * NullPointerException when api is null.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.TopicListBean
import io.reactivex.Observable

class TopicListRequest : CircleBaseRequest<CircleApi>() {

    fun fetchTopicList(
        map: Map<String, Any?>
    ): Observable<TopicListBean> {
        return api?.getTopicNoteList(map)
            ?: throw NullPointerException()
    }
}
