/*
 * Loads the topic square list: fetchTopicSquare passes the caller's map to getTopicSquare and
 * returns its Observable.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.TopicSquareBean
import io.reactivex.Observable

class TopicSquareRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 获取话题广场列表
     */
    fun fetchTopicSquare(map: Map<String, Any?>): Observable<TopicSquareBean> {
        // The !! throws NullPointerException when api returns null.
        return api?.getTopicSquare(map)!!
    }
}
