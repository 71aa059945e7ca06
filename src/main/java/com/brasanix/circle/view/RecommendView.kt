package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * First and further pages have their own callbacks for both RecommendedBean and JSON results.
 * onMomentError and onMomentPageError keep the two kinds of failure apart.
 */
interface RecommendView : BaseView {

    fun onRefresh()

    fun onRecommendedLoaded(it: RecommendedBean)
    fun onRecommendedMoreLoaded(it: RecommendedBean)
    fun onJsonLoaded(json: JsonObject, page: Int)
    fun onJsonMoreLoaded(json: JsonObject, page: Int)
    fun onIntegralLoaded(type: Int, it: IntegralBean)
    fun onEmpty()
    fun onMomentError(t: Throwable)
    fun onMomentPageError(t: Throwable)
    fun onLoadFinished()

}
