package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * Integral results carry a type Int. onLoadError takes only the Throwable.
 */
interface PostView : BaseView {

    fun onRefresh()

    fun onIntegralLoaded(type: Int, it: IntegralBean)
    fun onRecommendedLoaded(it: RecommendedBean)
    fun onLoadError(t: Throwable)

}
