package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import io.reactivex.e_2

class RecommendedRequest : CircleBaseRequest<CircleApi>() {

    fun fetchRecommendationRaw(map: Map<String, Any>?): e_2<com.google.gson.r> {
        // Calls shareNote, as NoteRequest.fetchNoteRaw does.
        return getApi()?.shareNote(map)!!
    }

    fun fetchRecommended(map: Map<String, Any>?): e_2<RecommendedBean> {
        return getApi()?.getNoteListByModelCategory(map)!!
    }

    fun fetchIntegral(map: Map<String, Any>?): e_2<IntegralBean> {
        // Calls setNoteLike; NoteRequest.fetchIntegralRecord hits the same endpoint.
        return getApi()?.setNoteLike(map)!!
    }
}
