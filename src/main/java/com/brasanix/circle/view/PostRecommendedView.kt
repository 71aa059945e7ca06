package com.brasanix.circle.view

import com.fensato.www.bean.BannerClickBean
import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.PostMenuItemBean
import com.brasanix.circle.bean.RecommendedTopicBean

/**
 * The callbacks that PostRecommendedFragment implements, called by the observers of BannerPresenter.
 */
interface PostRecommendedView : BaseView {
    fun onBannerResult(bean: BannerClickBean?)
    fun onLoadError(e: Throwable?)
    fun hideIndicator()
    fun onRefreshFailed()
    fun onTopicResult(bean: RecommendedTopicBean?)
    fun onMenuResult(bean: PostMenuItemBean?)
}
