/*
 * Search-screen queries, each forwarding the caller's map unchanged to one CircleApi endpoint.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.PostSearchCircleBean

class CircleSearchRepository : CircleBaseRequest<CircleApi>() {
    fun querySearchInfo(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.shareNote(map)!!

    fun querySearchStatus(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.saveCollectNote(map)!!

    /**
     * Search results decode into PostSearchCircleBean from searchNoteList.
     */
    fun querySearchCircles(map: Map<String, Any>): io.reactivex.Observable<PostSearchCircleBean> = api?.searchNoteList(map)!!

    fun querySearchIntegral(map: Map<String, Any>): io.reactivex.Observable<IntegralBean> = api?.setNoteLike(map)!!
}
