package com.brasanix.circle.model

import com.google.gson.r
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import io.reactivex.e_2

/**
 * One CircleApi call per method; NullPointerException is thrown on the calling thread if getApi()
 * is null.
 */
class MixedRequest : CircleBaseRequest<CircleApi>() {

    fun fetchFollowData(map: Map<String, Any>) : e_2<r>{
        return getApi()?.shareNote(map)?: throw NullPointerException()
    }

    /**
     * 获取推荐数据
     */
    fun fetchRecommendedData(map: Map<String, Any>): e_2<RecommendedBean>{
        // Backed by getNoteListByModelCategory; map passes through unchanged.
        return getApi()?.getNoteListByModelCategory(map)?: throw NullPointerException()
    }

    fun fetchStatusData(map: Map<String, Any>): e_2<r>{
        return getApi()?.saveCollectNote(map)?: throw NullPointerException()
    }

    /**
     * 提交关注信息
     */
    fun submitFollowStatus(map: Map<String, Any>): e_2<IntegralBean> {
        return getApi()?.saveFollowStatus(map)?: throw NullPointerException()
    }

    fun fetchIntegralData(map: Map<String, Any>): e_2<IntegralBean> {
        return getApi()?.setNoteLike(map)?: throw NullPointerException()
    }
}
