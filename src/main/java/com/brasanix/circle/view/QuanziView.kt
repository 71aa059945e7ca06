package com.brasanix.circle.view

import com.fensato.www.bean.SortBean
import com.miteria.common.baseUI.BaseView

/**
 * The callbacks that FoundCircleFragment implements, called by the observers of QuanziPresenter.
 */
interface QuanziView : BaseView {
    fun onSortLoaded(bean: SortBean?)
}
