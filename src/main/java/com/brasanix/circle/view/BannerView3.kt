package com.brasanix.circle.view

import com.fensato.www.bean.BannerClickBean
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.PostMenuItemBean
import com.brasanix.circle.bean.RecommendedTopicBean

/**
 * onShow and onHide take no data. The banner, menu item and topic results share onLoadError.
 */
interface BannerView3 : BaseView {

    fun onBannerClick(it: BannerClickBean)
    fun onMenuItemLoaded(it: PostMenuItemBean)
    fun onTopicLoaded(it: RecommendedTopicBean)
    fun onLoadError(t: Throwable)
    fun onShow()
    fun onHide()

}
