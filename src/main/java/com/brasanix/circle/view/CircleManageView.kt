/*
 * Groups load, error and empty-state callbacks for a circle feed screen. Every loaded payload is
 * nullable, so implementations must handle a null bean. Error callbacks get a nullable Throwable,
 * and one of them also carries a flag.
 */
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
 * The callbacks that CircleFragment implements, called by the observers of CircleFeedPresenter.
 */
interface CircleManageView:BaseView{
    fun onCommendListLoaded(bean: CommendListBean?)
    fun onRecommendCommunitiesLoaded(bean: RecommendCommunitysBean?)
    /**
     * Takes the same values as onIntegralRewardByType in the opposite order, so the two callbacks
     * must be kept apart.
     */
    fun onIntegralReward(adapterPosition: Int, bean: IntegralBean?)
    fun onIntegralRewardByType(bean: IntegralBean?, adapterPosition: Int)
    fun onAuthorityLoaded(bean: CreateCommunityAuthorityBean?)
    fun onDynamicInfoLoaded(bean: JoinCommunityNewDynamicInfoBean?)
    /**
     * Unlike the other loaders, this delivers raw JSON plus a flag instead of a typed bean.
     */
    fun onCommunityListLoaded(json: JsonObject?, flag: Int)
    fun onDataError(e: Throwable?)
    fun onErrorWithCode(e: Throwable?, flag: Int)
    fun onDynamicError(e: Throwable?)
    fun onEmptyResult()
    fun onShowEmpty()
    fun onCommunityError(e: Throwable?)
    fun onRecommendedLoaded(bean: RecommendedBean?)
    fun onJoinError(e: Throwable?)
    fun onRetry()
}
