/*
 * Post-screen queries, each a direct pass-through to one CircleApi endpoint with no transformation
 * or error handling added.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

class CirclePostRepository : CircleBaseRequest<CircleApi>() {
    fun queryPostStats(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.getUserRoleFromCommunity(map)!!

    fun queryPostInfo(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.shareNote(map)!!

    /**
     * Recommended posts come from getCommunityHideNoteList.
     */
    fun queryPostRecommended(map: Map<String, Any>): io.reactivex.Observable<RecommendedBean> = api?.getCommunityHideNoteList(map)!!

    fun queryPostIntegral(map: Map<String, Any>): io.reactivex.Observable<IntegralBean> = api?.setNoteLike(map)!!

    /**
     * The records use updateNoteInfoStatus, as in the detail and home repositories.
     */
    fun queryPostIntegralRecords(map: Map<String, Any>): io.reactivex.Observable<IntegralBean> = api?.updateNoteInfoStatus(map)!!
}
