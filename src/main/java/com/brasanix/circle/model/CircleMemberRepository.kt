/*
 * Member-screen calls forwarded directly to CircleApi endpoints, with results as JsonObject,
 * RecommendedBean or IntegralBean.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

class CircleMemberRepository : CircleBaseRequest<CircleApi>() {
    /**
     * The request made is cancelCollectNote, with the caller's map unchanged.
     */
    fun queryMemberZone(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.cancelCollectNote(map)!!

    fun queryMemberInfo(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.shareNote(map)!!

    /**
     * The member list is decoded from getCollectNoteList as RecommendedBean.
     */
    fun queryMemberRecommended(map: Map<String, Any>): io.reactivex.Observable<RecommendedBean> = api?.getCollectNoteList(map)!!

    fun queryMemberIntegral(map: Map<String, Any>): io.reactivex.Observable<IntegralBean> = api?.setNoteLike(map)!!
}
