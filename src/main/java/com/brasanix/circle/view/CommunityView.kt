package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.bean.DynamicCommunityNoticeBean
import com.brasanix.circle.bean.IntegralBean

/**
 * Info and notice loads have separate error callbacks. onPositionChanged passes an Int, while
 * onRefresh and onLoadFinished take no data.
 */
interface CommunityView : BaseView {

    fun onRefresh()

    fun onCommunityInfoLoaded(it: CommunityInfoBean)
    fun onNoticeLoaded(it: DynamicCommunityNoticeBean)
    fun onInfoError(t: Throwable)
    fun onNoticeError(t: Throwable)
    fun onIntegralLoaded(it: IntegralBean)
    fun onPositionChanged(i: Int)
    fun onLoadFinished()

}
