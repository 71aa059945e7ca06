/*
 * Delegates home-screen queries to CircleApi, passing each map through unchanged. A null inherited
 * api throws at call time through !!.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

class CircleHomeRepository : CircleBaseRequest<CircleApi>() {
    /**
     * The map goes to deleteNoteInfo, and the result stays an unparsed JsonObject.
     */
    fun queryHomeData(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.deleteNoteInfo(map)!!
    fun queryRecommendedCircles(map: Map<String, Any>): io.reactivex.Observable<RecommendedBean> = api?.getCommunityNoticeList(map)!!
    fun queryMyCircles(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.shareNote(map)!!

    /**
     * setNoteLike and updateNoteInfoStatus back the summary and records pair, as in the detail and
     * post repositories.
     */
    fun queryIntegralSummary(map: Map<String, Any>): io.reactivex.Observable<IntegralBean> = api?.setNoteLike(map)!!
    fun queryIntegralRecords(map: Map<String, Any>): io.reactivex.Observable<IntegralBean> = api?.updateNoteInfoStatus(map)!!
}
