package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * First-page and later-page JSON loads have separate success and error callbacks. onEmpty,
 * onFinish and onRetry take no data, so the implementer must hold any state they need.
 */
interface CommentView : BaseView {

    fun onRefresh()

    fun onRecommendedLoaded(it: RecommendedBean)
    fun onJsonLoaded(json: JsonObject, p: Int)
    fun onJsonMoreLoaded(json: JsonObject, p: Int)
    fun onJsonItemChanged(jsonElement: JsonObject, position: Int)
    fun onIntegralLoaded(type: Int, it: IntegralBean)
    fun onIntegralPageLoaded(it: IntegralBean, success: Int, post: Int)
    fun onItemRemoved(p: Int)
    fun onEmpty()
    fun onFirstPageError(t: Throwable)
    fun onMorePageError(t: Throwable)
    fun onFinish()
    fun onRetry()
}
