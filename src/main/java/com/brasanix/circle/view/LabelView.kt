package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.LableBean

/**
 * The callbacks that CustomLableActivity implements, called by the observers of LabelPresenter.
 */
interface LabelView : BaseView {
    fun onLableLoaded(lableBean: LableBean)
    fun onLoadError(e: Throwable)
}
