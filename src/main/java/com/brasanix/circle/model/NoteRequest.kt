/*
 * Note sharing, sorted note listing and note liking through CircleApi. Only the listing takes
 * separate string arguments instead of a map.
 */
package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.NoteEntityData
import io.reactivex.Observable

class NoteRequest: CircleBaseRequest<CircleApi>() {
    /**
     * 分享笔记
     */
    fun fetchNoteRaw(map: Map<String, Any>?): Observable<com.google.gson.JsonObject> {
        return api?.shareNote(map)!!
    }
    /**
     * 获取排序中的笔记
     */
    fun fetchNotesByInterest(interestIds: String, page: String, limit: String): Observable<NoteEntityData> {
        // interestIds, page and limit are passed in that order as strings, with no parsing or
        // range check here.
        return api?.getNoteModelList(interestIds,page,limit)!!
    }

    fun fetchIntegralRecord(map: Map<String, Any>?): Observable<IntegralBean> {
        // Sends the like through setNoteLike, the same call RecommendedRequest.fetchIntegral
        // makes.
        return api?.setNoteLike(map)!!
    }
}
