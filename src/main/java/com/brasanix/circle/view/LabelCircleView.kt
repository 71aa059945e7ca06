package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleListBean

/**
 * The callbacks that LabelCircleFragment implements, called by the observers of LabelCirclePresenter.
 */
interface LabelCircleView : BaseView {
    fun onRecommendLoaded(bean: CircleListBean?)
    fun onRecommendFailed(e: Throwable)
    fun onHotLoaded(bean: CircleListBean?)
    fun onHotFailed(e: Throwable)
    fun onCommonLoaded(bean: CircleListBean?)
    fun onCommonFailed(e: Throwable)
}
