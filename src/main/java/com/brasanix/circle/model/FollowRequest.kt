package com.brasanix.circle.model

import com.google.gson.r
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.DynamicInfoBean
import com.brasanix.circle.bean.FollowShopBean
import com.brasanix.circle.bean.HomeFollowAnswerBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import io.reactivex.e_2

/**
 * A null getApi() makes every method throw NullPointerException before any stream exists, so an
 * onError callback never sees it.
 */
class FollowRequest : CircleBaseRequest<CircleApi>() {


    /**
     * 获取关注的商家
     */
    fun getFollowShops(): e_2<FollowShopBean> {
        // Takes no map, so this call carries no caller parameters.
        return getApi()?.getFollowShopList()?:throw NullPointerException()
    }

    /**
     * 获取关注信息
     */
    fun getDynamicInfo(map: Map<String, Any>): e_2<DynamicInfoBean>{
        return getApi()?.getFocusNewDynamicInfo(map)?: throw NullPointerException()
    }

    /**
     * 获取推荐的关注动态信息
     */
    fun fetchFollowRecommended(map: Map<String, Any>): e_2<RecommendedBean>{
        return getApi()?.getFollowDynamicNoteList(map)?:throw NullPointerException()
    }

    /**
     * 获取关注的问答信息
     */
    fun fetchFollowAnswers(map: Map<String, Any>): e_2<HomeFollowAnswerBean>{
        return getApi()?.getFocusQuestionCarousel(map)?:throw NullPointerException()
    }

    fun fetchFollowJson(map: Map<String, Any>): e_2<r>{
        return getApi()?.shareNote(map)?: throw NullPointerException()
    }


    /**
     * Uses saveCollectNote, which several other request classes also call.
     */
    fun submitFollowJson (map: Map<String, Any>): e_2<r>{
        return getApi()?.saveCollectNote(map)?: throw NullPointerException()
    }


    fun fetchFollowIntegral(map: Map<String, Any>): e_2<IntegralBean> {
        return getApi()?.setNoteLike(map)?:throw NullPointerException()
    }

    fun fetchFollowList(map: Map<String,Any>): e_2<r>{
        // Routed to updateDynamicRecordReadStatus; map passes through unchanged.
        return getApi()?.updateDynamicRecordReadStatus(map)?:throw NullPointerException()
    }

}
