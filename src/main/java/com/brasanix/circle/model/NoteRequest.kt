package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.NoteEntityData
import io.reactivex.e_2

class NoteRequest: CircleBaseRequest<CircleApi>() {
    /**
     * 分享笔记
     */
    fun fetchNoteRaw(map: Map<String, Any>?): e_2<com.google.gson.r> {
        return getApi()?.shareNote(map)!!
    }
    /**
     * 获取排序中的笔记
     */
    fun fetchNotesByInterest(interestIds: String, page: String, limit: String): e_2<NoteEntityData> {
        // Arguments are positional: interestIds, page, limit, all passed as strings.
        return getApi()?.getNoteModelList(interestIds,page,limit)!!
    }

    fun fetchIntegralRecord(map: Map<String, Any>?): e_2<IntegralBean> {
        // Same setNoteLike call as RecommendedRequest.fetchIntegral.
        return getApi()?.setNoteLike(map)!!
    }
}
