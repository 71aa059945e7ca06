/*
 * Declares the callbacks for request progress, recommended-list loading, collecting, integral
 * updates and follow results; the follow callbacks carry two positions so one row can be located.
 */
package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * The callbacks that CaseShareItemFragment implements, called by the observers of CircleActionPresenter.
 */
interface CircleActionView : BaseView {
    fun onRequestStart()
    fun onError(e: Throwable?)
    fun onSuccess()
    fun onRecommendedLoaded(recommendedBean: RecommendedBean?)
    fun onCollectSuccess(result: JsonObject?, position: Int)
    fun onIntegralUpdated(position: Int, integralBean: IntegralBean?)
    /**
     * The success and error follow callbacks share the same pair of position arguments.
     */
    fun onFollowSuccess(integralBean: IntegralBean?, position: Int, position2: Int)
    fun onFollowError(e: Throwable?, position: Int, position2: Int)
}
