package com.brasanix.circle.model

import com.google.gson.r
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import io.reactivex.e_2

/**
 * Each method forwards map unchanged to one CircleApi call and throws NullPointerException
 * immediately if getApi() returns null, instead of emitting an error.
 */
class HomeRequest :CircleBaseRequest<CircleApi>(){

    fun fetchMainList(map: Map<String, Any>): e_2<r> {
        // Backed by getUserRoleFromCommunity; the caller gets the raw r result.
        return getApi()?.getUserRoleFromCommunity(map) ?:throw NullPointerException()
    }

    fun fetchSubList(map: Map<String, Any>): e_2<r> {
        return getApi()?.shareNote(map) ?:throw NullPointerException()
    }

    fun fetchRecommended(map: Map<String, Any>): e_2<RecommendedBean>{
        return getApi()?.getTopicHotNoteInfo(map)?:throw NullPointerException()
    }

    fun fetchRecommendedPage(map: Map<String, Any>): e_2<RecommendedBean> {
        return getApi()?.getTopicNewNoteInfo(map)?: throw NullPointerException()
    }

    fun fetchJsonList(map: Map<String, Any>): e_2<r>{
        return getApi()?.saveCollectNote(map)?: throw NullPointerException()
    }

    fun fetchIntegral(map: Map<String, Any>): e_2<IntegralBean>{
        return getApi()?.setNoteLike(map)?: throw NullPointerException()
    }
}
