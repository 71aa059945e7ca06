package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import io.reactivex.Observable

/**
 * Share, collect and like use the same CircleApi calls as CommunityRequest. The !! throws if
 * api is null.
 */
class RecommendRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 获取推荐列表
     */
    fun fetchRecommended(map: Map<String, Any?>): Observable<RecommendedBean> {
        // Uses getRecommendCategoryList, not the getCommunityRecommendNoteList call behind
        // CommunityRequest.fetchRecommended.
        return api?.getRecommendCategoryNoteList(map)!!
    }

    /**
     * 转发
     */
    fun fetchJsonA(map: Map<String, Any?>): Observable<JsonObject> {
        return api?.shareNote(map)!!
    }

    /**
     * 收藏
     */
    fun fetchJsonB(map: Map<String, Any?>): Observable<JsonObject> {
        return api?.saveCollectNote(map)!!
    }

    /**
     * 笔记点赞
     */
    fun fetchIntegral(map: Map<String, Any?>): Observable<IntegralBean> {
        return api?.setNoteLike(map)!!
    }

}
