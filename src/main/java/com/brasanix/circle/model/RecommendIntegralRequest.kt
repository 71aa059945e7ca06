/*
 * Wraps shareNote, searchNote and setNoteLike with the map unchanged. Return types are inferred
 * from CircleApi, so changing its signatures silently changes these methods' types.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi

class RecommendIntegralRequest : CircleBaseRequest<CircleApi>() {


    fun fetchJson(map: Map<String, Any>) = api?.shareNote(map) ?: throw NullPointerException()

    /**
     * 获取推荐帖子的信息
     */
    fun fetchRecommendedItems(map: Map<String, Any>) = api?.searchNote(map) ?: throw NullPointerException()

    /**
     * 获取积分
     */
    fun fetchIntegralItems(map: Map<String, Any>) = api?.setNoteLike(map) ?: throw NullPointerException()

}
