/*
 * Brackets each request with onLoadStart and onLoadEnd; the recommendation arrives as a bean or as
 * raw JSON, a failure as its Throwable, and an integral result together with an int type.
 */
package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * The callbacks that ClassificationFragment implements, called by the observers of ClassificationPresenter.
 */
interface ClassificationView:BaseView{
    fun onLoadStart()
    fun onLoadEnd()
    fun onRecommendError(throwable: Throwable)
    fun onRecommendLoaded(bean: RecommendedBean?)
    fun onRecommendJsonLoaded(jsonObj: JsonObject)
    fun onIntegralReward(type: Int, integrat: IntegralBean?)
}
