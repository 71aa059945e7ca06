package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

interface CircleView2 : BaseView {

    fun onRefresh()

    fun onCommendListLoaded(it: CommendListBean)
    fun onRecommendedLoaded(it: RecommendedBean)
    fun onJsonLoaded(json: JsonObject, p: Int)
    fun onIntegralLoaded(type: Int, it: IntegralBean)
    fun onIntegralPageLoaded(it: IntegralBean, tota: Int, post: Int)
    /**
     * Reports the Throwable together with total and post Ints. onLoadError, by contrast, carries
     * only the Throwable.
     */
    fun onPageError(t: Throwable, total: Int, post: Int)
    fun onLoadError(t: Throwable)
    fun onLoadFinished()
    fun onEmpty()

}
