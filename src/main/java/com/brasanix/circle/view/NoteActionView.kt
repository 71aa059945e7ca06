package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * Declares the same members as CircleActionView. onPageError carries total and post Ints beside
 * the Throwable, while onLoadError carries only the Throwable.
 */
interface NoteActionView : BaseView {

    fun onRefresh()

    fun onJsonLoaded(json: JsonObject, page: Int)
    fun onIntegralLoaded(type: Int, it: IntegralBean)
    fun onIntegralPageLoaded(it: IntegralBean, total: Int, post: Int)
    fun onRecommendedLoaded(it: RecommendedBean)
    fun onLoadFinished()
    fun onPageError(t: Throwable, total: Int, post: Int)
    fun onLoadError(t: Throwable)

}
