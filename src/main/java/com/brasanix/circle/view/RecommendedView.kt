package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * Declares the same members as RecommendedView2 and CollectListView. The types are still distinct
 * and not interchangeable.
 */
interface RecommendedView : BaseView {

    fun onRefresh()

    fun onRecommendedLoaded(it: RecommendedBean)
    fun onIntegralLoaded(type: Int, it: IntegralBean)
    fun onJsonLoaded(json: JsonObject, p: Int)
    fun onLoadError(t: Throwable)
    fun onLoadFinished()

}
