package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * Start and end callbacks come in pairs, and results arrive either as a parsed bean or as raw r.
 */
interface RecommendedView3:BaseView{
    fun onLoadStart()
    fun onLoadEnd()
    fun onRecommendError(error:Throwable)
    fun onRecommendLoaded(bean:RecommendedBean)
    fun onRecommendJsonLoaded(json:JsonObject)
    fun onIntegralReward(type:Int,integral:IntegralBean)
}
