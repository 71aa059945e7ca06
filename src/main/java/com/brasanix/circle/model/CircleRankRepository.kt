/*
 * Rank-screen queries forwarded to CircleApi, returning each endpoint's Observable directly.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

class CircleRankRepository : CircleBaseRequest<CircleApi>() {
    /**
     * getMyDynamicNoteList also backs queryTopicRecommended, so the two share a response shape.
     */
    fun queryRankList(map: Map<String, Any>): io.reactivex.Observable<RecommendedBean> = api?.getMyDynamicNoteList(map)!!

    fun queryRankInfo(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.shareNote(map)!!

    /**
     * Returns com.google.gson.JsonObject rather than a bean, unlike queryRankRecords.
     */
    fun queryRankIntegral(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.saveCollectNote(map)!!

    /**
     * The records are read from setNoteLike as IntegralBean.
     */
    fun queryRankRecords(map: Map<String, Any>): io.reactivex.Observable<IntegralBean> = api?.setNoteLike(map)!!
}
