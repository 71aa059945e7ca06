package com.brasanix.circle.view

import com.fensato.www.bean.BannerClickBean
import com.miteria.common.baseUI.BaseView

/**
 * The callbacks that HealthEncyclopediaActivity and GoodsReviewActivity implements, called by the observers of BannerPresenter2.
 */
interface GoodsReviewBannerView : BaseView {
    fun showBannerClick(bean: BannerClickBean?)
    fun showError(e: Throwable?)
}
