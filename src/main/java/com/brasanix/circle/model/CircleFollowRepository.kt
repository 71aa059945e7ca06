/*
 * Forwards follow-screen requests to CircleApi, one endpoint per method, returning each Observable
 * as the API gives it. Two methods return JsonObject, and the rest decode into CommendListBean,
 * RecommendedBean or IntegralBean.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

class CircleFollowRepository : CircleBaseRequest<CircleApi>() {
    fun queryCommendList(map: Map<String, Any>): io.reactivex.Observable<CommendListBean> = api?.getCommendCommunityList(map)!!

    fun queryFollowRecommended(map: Map<String, Any>): io.reactivex.Observable<RecommendedBean> = api?.getHomeNoteList(map)!!

    fun queryFollowInfo(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.shareNote(map)!!

    fun queryFollowStatus(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.saveCollectNote(map)!!

    /**
     * It writes through saveFollowStatus, while queryFollowIntegral reads the same IntegralBean
     * type from setNoteLike.
     */
    fun saveFollowState(map: Map<String, Any>): io.reactivex.Observable<IntegralBean> = api?.saveFollowStatus(map)!!
    fun queryFollowIntegral(map: Map<String, Any>): io.reactivex.Observable<IntegralBean> = api?.setNoteLike(map)!!
}
