package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CreateCircleBean

/**
 * The callbacks that CreateCircleActivity implements, called by the observers of CommunityCreatePresenter.
 */
interface CommunityCreateView : BaseView {
    fun onRequestFailed()
    fun onCreateCircleSuccess(bean: CreateCircleBean?)
}
