package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean

/**
 * onRefresh takes no data. Loaded results arrive only through the typed callbacks below.
 */
interface NoteView : BaseView {

    fun onRefresh()

    fun onRecommendedLoaded(it: RecommendedBean)
    fun onIntegralLoaded(type: Int, it: IntegralBean)
    fun onIntegralError(t: Throwable)

}
