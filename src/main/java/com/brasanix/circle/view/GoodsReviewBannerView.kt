package com.brasanix.circle.view

import com.fensato.www.bean.BannerClickBean
import com.miteria.common.baseUI.BaseView

/**
 * The callbacks that GoodsReviewActivity implements, called by the observers of GoodsReviewBannerPresenter.
 */
interface GoodsReviewBannerView : BaseView {
    fun showBannerClick(bean: BannerClickBean?)
    fun showError(e: Throwable?)
}
