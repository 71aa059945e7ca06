package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import io.reactivex.Observable

/**
 * Each method forwards map unchanged to one CircleApi call and throws NullPointerException
 * immediately if api returns null, instead of emitting an error.
 */
class HomeRequest :CircleBaseRequest<CircleApi>(){

    fun fetchMainList(map: Map<String, Any>): Observable<JsonObject> {
        // Backed by getUserRoleFromCommunity; the caller gets the raw JsonObject result.
        return api?.getUserRoleFromCommunity(map) ?:throw NullPointerException()
    }

    fun fetchSubList(map: Map<String, Any>): Observable<JsonObject> {
        return api?.shareNote(map) ?:throw NullPointerException()
    }

    fun fetchRecommended(map: Map<String, Any>): Observable<RecommendedBean>{
        return api?.getTopicHotNoteInfo(map)?:throw NullPointerException()
    }

    fun fetchRecommendedPage(map: Map<String, Any>): Observable<RecommendedBean> {
        return api?.getTopicNewNoteInfo(map)?: throw NullPointerException()
    }

    fun fetchJsonList(map: Map<String, Any>): Observable<JsonObject>{
        return api?.saveCollectNote(map)?: throw NullPointerException()
    }

    fun fetchIntegral(map: Map<String, Any>): Observable<IntegralBean>{
        return api?.setNoteLike(map)?: throw NullPointerException()
    }
}
