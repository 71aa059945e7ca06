package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * The callbacks that PostMyCollectFragment implements, called by the observers of CollectListPresenter.
 */
interface CollectListView : BaseView {
    fun onError10(e: Throwable)
    fun removeItem(json: JsonObject, position: Int)
    fun onIntegralUpdated(position: Int, bean: IntegralBean?)
    fun hideLoading()
    fun showLoading3()
    fun onListLoaded(bean: RecommendedBean?)
}
