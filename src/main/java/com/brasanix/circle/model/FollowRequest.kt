/*
 * Groups CircleApi calls for followed shops, new dynamic info, recommended follow notes and the
 * question carousel, plus share, collect, like and read-status calls. Every method except
 * getFollowShops passes its map straight through. Each hands the Observable back for the caller to
 * subscribe.
 */
package com.brasanix.circle.model

import com.google.gson.JsonObject
import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.DynamicInfoBean
import com.brasanix.circle.bean.FollowShopBean
import com.brasanix.circle.bean.HomeFollowAnswerBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import io.reactivex.Observable

/**
 * A null api makes every method throw NullPointerException before any stream exists, so an
 * onError callback never sees it.
 */
class FollowRequest : CircleBaseRequest<CircleApi>() {


    /**
     * 获取关注的商家
     */
    fun getFollowShops(): Observable<FollowShopBean> {
        // Takes no parameters, so getFollowShopList gets no query map from this layer.
        return api?.getFollowShopList()?:throw NullPointerException()
    }

    /**
     * 获取关注信息
     */
    fun getDynamicInfo(map: Map<String, Any>): Observable<DynamicInfoBean>{
        return api?.getFocusNewDynamicInfo(map)?: throw NullPointerException()
    }

    /**
     * 获取推荐的关注动态信息
     */
    fun fetchFollowRecommended(map: Map<String, Any>): Observable<RecommendedBean>{
        return api?.getFollowDynamicNoteList(map)?:throw NullPointerException()
    }

    /**
     * 获取关注的问答信息
     */
    fun fetchFollowAnswers(map: Map<String, Any>): Observable<HomeFollowAnswerBean>{
        return api?.getFocusQuestionCarousel(map)?:throw NullPointerException()
    }

    /**
     * Named as a fetch but backed by shareNote, the same call as ExtraRequest.fetchStatus and
     * HomeRequest.fetchSubList.
     */
    fun fetchFollowJson(map: Map<String, Any>): Observable<JsonObject>{
        return api?.shareNote(map)?: throw NullPointerException()
    }


    /**
     * Backed by saveCollectNote. The response is an untyped JsonObject, so callers read its fields
     * by key.
     */
    fun submitFollowJson (map: Map<String, Any>): Observable<JsonObject>{
        return api?.saveCollectNote(map)?: throw NullPointerException()
    }


    /**
     * Backed by setNoteLike, whose result is parsed as IntegralBean.
     */
    fun fetchFollowIntegral(map: Map<String, Any>): Observable<IntegralBean> {
        return api?.setNoteLike(map)?:throw NullPointerException()
    }

    /**
     * Despite the name, this calls updateDynamicRecordReadStatus and returns a raw JsonObject, not
     * a list type.
     */
    fun fetchFollowList(map: Map<String,Any>): Observable<JsonObject>{
        return api?.updateDynamicRecordReadStatus(map)?:throw NullPointerException()
    }

}
