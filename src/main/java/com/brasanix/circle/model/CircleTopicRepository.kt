/*
 * Topic-screen queries are passed through to CircleApi. A null inherited api throws
 * NullPointerException through !!.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

class CircleTopicRepository : CircleBaseRequest<CircleApi>() {
    /**
     * The topic list comes from deleteNoteInfo as a raw JsonObject.
     */
    fun queryTopicList(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.deleteNoteInfo(map)!!

    fun queryTopicRecommended(map: Map<String, Any>): io.reactivex.Observable<RecommendedBean> = api?.getMyDynamicNoteList(map)!!

    fun queryTopicInfo(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.shareNote(map)!!

    fun queryTopicIntegral(map: Map<String, Any>): io.reactivex.Observable<IntegralBean> = api?.setNoteLike(map)!!
}
