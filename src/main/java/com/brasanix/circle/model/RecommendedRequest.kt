/*
 * Lists notes by model category, and reuses shareNote and setNoteLike. These are the endpoints
 * NoteRequest.fetchNoteRaw and fetchIntegralRecord also call.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import io.reactivex.Observable

class RecommendedRequest : CircleBaseRequest<CircleApi>() {

    fun fetchRecommendationRaw(map: Map<String, Any>?): Observable<com.google.gson.JsonObject> {
        return api?.shareNote(map)!!
    }

    /**
     * The map is passed to getNoteListByModelCategory without changes.
     */
    fun fetchRecommended(map: Map<String, Any>?): Observable<RecommendedBean> {
        return api?.getNoteListByModelCategory(map)!!
    }

    fun fetchIntegral(map: Map<String, Any>?): Observable<IntegralBean> {
        return api?.setNoteLike(map)!!
    }
}
