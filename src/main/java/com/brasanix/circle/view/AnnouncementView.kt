package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * Item changes and removals are identified by an Int. onIntegralPageLoaded carries total and size
 * Ints beside the bean.
 */
interface AnnouncementView : BaseView {

    fun onRefresh()

    fun onRecommendedLoaded(it: RecommendedBean)
    fun onJsonItemChanged(permissionAutograph: JsonObject, i: Int)
    fun onItemRemoved(p: Int)
    fun onIntegralLoaded(type: Int, it: IntegralBean)
    fun onIntegralPageLoaded(it: IntegralBean, total: Int, size: Int)
    fun onLoadMore()
    fun onRecommendError(t: Throwable)

}
