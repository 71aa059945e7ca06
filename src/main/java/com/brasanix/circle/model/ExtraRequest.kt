package com.brasanix.circle.model

import com.google.gson.r
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import io.reactivex.e_2

/**
 * Thin wrappers over CircleApi; a null getApi() throws NullPointerException when the method is
 * called, before subscription.
 */
class ExtraRequest : CircleBaseRequest<CircleApi>() {

    fun fetchStatus(map: Map<String, Any>): e_2<r>{
        return getApi()?.shareNote(map)?:throw NullPointerException()
    }

    fun fetchFollowInfo(map: Map<String, Any>): e_2<r>{
        return getApi()?.saveCollectNote(map)?: throw NullPointerException()
    }

    fun submitFollow(map: Map<String, Any>): e_2<IntegralBean>{
        return getApi()?.saveFollowStatus(map)?: throw NullPointerException()
    }

    fun fetchRecommendedList(map: Map<String, Any>): e_2<RecommendedBean>{
        // Backed by searchNote and typed as RecommendedBean.
        return getApi()?.searchNote(map)?:throw NullPointerException()
    }

    fun fetchIntegralInfo(map: Map<String, Any>): e_2<IntegralBean>{
        return getApi()?.setNoteLike(map)?:throw NullPointerException()
    }

}
