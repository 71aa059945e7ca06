package com.brasanix.circle.view

import com.fensato.www.bean.BannerClickBean
import com.miteria.common.baseUI.BaseView

/**
 * Declares the same members as BannerView2, but as a separate type.
 */
interface BannerView4 : BaseView {

    fun onBannerClick(it: BannerClickBean)
    fun onBannerError(t: Throwable)

}
