/*
 * Exposes five CircleApi note and follow calls. Each map passes through untouched and the call's
 * Observable is returned as is, so subscription, threading and error handling stay with the
 * caller.
 */
package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import io.reactivex.Observable

/**
 * Thin wrappers over CircleApi; a null api throws NullPointerException when the method is
 * called, before subscription.
 */
class ExtraRequest : CircleBaseRequest<CircleApi>() {

    /**
     * Backed by shareNote, despite the status name.
     */
    fun fetchStatus(map: Map<String, Any>): Observable<JsonObject>{
        return api?.shareNote(map)?:throw NullPointerException()
    }

    /**
     * Backed by saveCollectNote, though named as a fetch.
     */
    fun fetchFollowInfo(map: Map<String, Any>): Observable<JsonObject>{
        return api?.saveCollectNote(map)?: throw NullPointerException()
    }

    fun submitFollow(map: Map<String, Any>): Observable<IntegralBean>{
        return api?.saveFollowStatus(map)?: throw NullPointerException()
    }

    fun fetchRecommendedList(map: Map<String, Any>): Observable<RecommendedBean>{
        return api?.searchNote(map)?:throw NullPointerException()
    }

    /**
     * Backed by setNoteLike, whose result is parsed as IntegralBean, as in FollowRequest,
     * HomeRequest and MixedRequest.
     */
    fun fetchIntegralInfo(map: Map<String, Any>): Observable<IntegralBean>{
        return api?.setNoteLike(map)?:throw NullPointerException()
    }

}
