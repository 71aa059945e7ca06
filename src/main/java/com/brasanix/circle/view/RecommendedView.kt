package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * The callbacks that PostMyDynamicFragment implements, called by the observers of LikePresenter.
 */
interface RecommendedView : BaseView {
    fun onIntegralUpdated(index: Int, bean: IntegralBean?)
    fun onRecommendedLoaded(bean: RecommendedBean?)
    fun onLoadError(e: Throwable?)
    fun showLoading()
    fun hideLoading()
    fun removeItem(json: JsonObject?, position: Int)
}
