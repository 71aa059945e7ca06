package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * queryRankRecords and the integral methods in the other repositories all call setNoteLike.
 */
class CircleRankRepository : CircleBaseRequest<CircleApi>() {
    fun queryRankList(map: Map<String, Any>): io.reactivex.e_2<RecommendedBean> = api?.getMyDynamicNoteList(map)!!

    fun queryRankInfo(map: Map<String, Any>): io.reactivex.e_2<com.google.gson.r> = api?.shareNote(map)!!

    /**
     * Returns com.google.gson.r rather than a bean, unlike queryRankRecords.
     */
    fun queryRankIntegral(map: Map<String, Any>): io.reactivex.e_2<com.google.gson.r> = api?.saveCollectNote(map)!!

    fun queryRankRecords(map: Map<String, Any>): io.reactivex.e_2<IntegralBean> = api?.setNoteLike(map)!!
}
