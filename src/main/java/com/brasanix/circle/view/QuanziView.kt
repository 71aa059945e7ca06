package com.brasanix.circle.view

import com.fensato.www.bean.SortBean
import com.miteria.common.baseUI.BaseView

/**
 * Adds a single callback delivering the SortBean, which every implementer must provide.
 */
interface QuanziView : BaseView {

    fun onSortLoaded(it: SortBean)

}
