package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.LableBean

/**
 * The label result and its failure come through separate callbacks, and the failure keeps its
 * Throwable.
 */
interface LabelView : BaseView {

    fun onLabelLoaded(it: LableBean)
    fun onLabelError(t: Throwable)

}
