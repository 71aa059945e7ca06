/*
 * Maps detail-screen queries one-to-one onto CircleApi calls, handing each map through untouched
 * and returning the API's Observable with no operators added. Four methods yield raw Gson
 * JsonObject that callers must parse themselves, two yield RecommendedBean and two yield
 * IntegralBean.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

class CircleDetailRepository : CircleBaseRequest<CircleApi>() {
    /**
     * The request sent is deleteNoteInfo; the map's keys are neither added nor checked here.
     */
    fun queryFeed(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.deleteNoteInfo(map)!!

    fun queryCommendedCircles(map: Map<String, Any>): io.reactivex.Observable<RecommendedBean> = api?.getCommunityDynamicNoteList(map)!!

    fun queryRecommendedPosts(map: Map<String, Any>): io.reactivex.Observable<RecommendedBean> = api?.getCommunityGoodNoteList(map)!!

    fun queryDetailStats(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.getUserRoleFromCommunity(map)!!

    /**
     * shareNote and saveCollectNote here are the same endpoints that several other repositories
     * reuse for their info and status queries.
     */
    fun queryDetailInfo(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.shareNote(map)!!

    fun queryDetailComments(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.saveCollectNote(map)!!

    /**
     * Both integral methods decode to IntegralBean but hit different endpoints, setNoteLike and
     * updateNoteInfoStatus.
     */
    fun queryDetailIntegral(map: Map<String, Any>): io.reactivex.Observable<IntegralBean> = api?.setNoteLike(map)!!

    fun queryDetailIntegralRecords(map: Map<String, Any>): io.reactivex.Observable<IntegralBean> = api?.updateNoteInfoStatus(map)!!
}
