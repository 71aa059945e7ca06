package com.brasanix.circle.view

import com.fensato.www.bean.BannerClickBean
import com.miteria.common.baseUI.BaseView

/**
 * Banner click data and the banner failure use separate callbacks.
 */
interface BannerView2 : BaseView {

    fun onBannerClick(it: BannerClickBean)
    fun onBannerError(t: Throwable)

}
