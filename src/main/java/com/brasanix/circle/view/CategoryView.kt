package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.HaoWuBen

/**
 * HaoWuBen data and its failure arrive through separate callbacks.
 */
interface CategoryView : BaseView {

    fun onHaoWuBenLoaded(it: HaoWuBen)
    fun onHaoWuBenError(t: Throwable)

}
