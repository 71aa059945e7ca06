package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * onLoadError is the only failure path, and onEmpty takes no data. onIntegralPageLoaded carries
 * total and success Ints beside the bean.
 */
interface ActionView : BaseView {

    fun onRefresh()

    fun onRecommendedLoaded(it: RecommendedBean)
    fun onJsonLoaded(body: JsonObject, p: Int)
    fun onIntegralLoaded(type: Int, it: IntegralBean)
    fun onIntegralPageLoaded(it: IntegralBean, total: Int, success: Int)
    fun onItemRemoved(p: Int)
    fun onEmpty()
    fun onLoadError(t: Throwable)

}
