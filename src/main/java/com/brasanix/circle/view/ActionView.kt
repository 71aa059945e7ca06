/*
 * Declares the callbacks a screen receives for recommended-list loading, member-role lookups and
 * post actions, on top of BaseView; most payloads are nullable, so implementations must handle a
 * null bean or JsonObject.
 */
package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * The callbacks that AskDetailsActivity and PostHiddenTopicFragment implements, called by the observers of CommunityPresenter.
 */
interface ActionView : BaseView {
    fun showRecommendedList(recommendedBean: RecommendedBean?)
    fun showRecommendedError(e: Throwable?)
    fun showMemberRole(its: JsonObject?, position: Int)
    fun onActionStart()
    /**
     * Failure arrives as an Int code here, not as a Throwable as in showRecommendedError.
     */
    fun onActionFailed(code: Int)
    fun onPostActionSuccess(bean: IntegralBean?, position: Int, integral: Int)
    fun onActionFinished()
    fun showIntegral(result: Int, bean: IntegralBean?)
}
