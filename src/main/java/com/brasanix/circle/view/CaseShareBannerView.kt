package com.brasanix.circle.view

import com.fensato.www.bean.BannerClickBean
import com.miteria.common.baseUI.BaseView

/**
 * The callbacks that CaseShareActivity implements, called by the observers of CaseShareBannerPresenter.
 */
interface CaseShareBannerView : BaseView {
    fun onBannerLoaded(bean: BannerClickBean?)
    fun onBannerError(e: Throwable?)
}
