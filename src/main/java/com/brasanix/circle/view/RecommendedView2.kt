package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * Differs from RecommendedView only in type; the declared members are identical.
 */
interface RecommendedView2 : BaseView {

    fun onRefresh()

    fun onRecommendedLoaded(it: RecommendedBean)
    fun onIntegralLoaded(type: Int, it: IntegralBean)
    fun onJsonLoaded(json: JsonObject, p: Int)
    fun onLoadError(t: Throwable)
    fun onLoadFinished()

}
