package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.CreateCommunityAuthorityBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.JoinCommunityNewDynamicInfoBean
import com.brasanix.circle.bean.RecommendCommunitysBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * Errors are split per request, so the implementer can tell which load failed; onErrorWithCode
 * also passes a numeric code.
 */
interface CircleManageView:BaseView{
    fun onDataError(error: Throwable)
    fun onCommunityError(error: Throwable)
    fun onJoinError(error: Throwable)
    fun onDynamicError(error: Throwable)
    fun onEmptyResult()

    fun onCommendListLoaded(bean:CommendListBean)
    fun onAuthorityLoaded(bean:CreateCommunityAuthorityBean)
    fun onIntegralReward(type:Int,integral:IntegralBean)
    /**
     * Same data as onIntegralReward with the arguments swapped, so call sites must match this
     * order.
     */
    fun onIntegralRewardByType(integral:IntegralBean,type:Int)

    fun onCommunityListLoaded(json:JsonObject,type:Int)
    fun onRecommendedLoaded(bean:RecommendedBean)
    fun onRecommendCommunitiesLoaded(bean:RecommendCommunitysBean)
    fun onDynamicInfoLoaded(bean:JoinCommunityNewDynamicInfoBean)
    fun onErrorWithCode(error:Throwable,code:Int)
    fun onShowEmpty()
    fun onRetry()
}
