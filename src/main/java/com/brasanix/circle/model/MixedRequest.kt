/*
 * Gathers five CircleApi calls: share, notes by model category, collect, follow status and like.
 * Maps go through untouched. Typed beans come back for the recommended and integral calls, and raw
 * JsonObject for the rest.
 */
package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import io.reactivex.Observable

/**
 * One CircleApi call per method; NullPointerException is thrown on the calling thread if api
 * is null.
 */
class MixedRequest : CircleBaseRequest<CircleApi>() {

    /**
     * Backed by shareNote, despite the follow name.
     */
    fun fetchFollowData(map: Map<String, Any>) : Observable<JsonObject>{
        return api?.shareNote(map)?: throw NullPointerException()
    }

    /**
     * 获取推荐数据
     */
    fun fetchRecommendedData(map: Map<String, Any>): Observable<RecommendedBean>{
        return api?.getNoteListByModelCategory(map)?: throw NullPointerException()
    }

    /**
     * Backed by saveCollectNote, so read fields from the JsonObject by key.
     */
    fun fetchStatusData(map: Map<String, Any>): Observable<JsonObject>{
        return api?.saveCollectNote(map)?: throw NullPointerException()
    }

    /**
     * 提交关注信息
     */
    fun submitFollowStatus(map: Map<String, Any>): Observable<IntegralBean> {
        return api?.saveFollowStatus(map)?: throw NullPointerException()
    }

    /**
     * The setNoteLike result is parsed as IntegralBean, as in ExtraRequest and HomeRequest.
     */
    fun fetchIntegralData(map: Map<String, Any>): Observable<IntegralBean> {
        return api?.setNoteLike(map)?: throw NullPointerException()
    }
}
