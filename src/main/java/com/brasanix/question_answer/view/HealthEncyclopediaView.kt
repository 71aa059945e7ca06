/*
 * Screen callbacks for banner data: a BannerClickBean, a SortBean, and a load error.
 */
package com.brasanix.question_answer.view

import com.fensato.www.bean.BannerClickBean
import com.fensato.www.bean.SortBean
import com.miteria.common.baseUI.BaseView

interface HealthEncyclopediaView : BaseView {
    fun showBannerClick(bannerClick: BannerClickBean?)

    fun showBannerSort(sort: SortBean?)

    fun showBannerError(t: Throwable?)
}
