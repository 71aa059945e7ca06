package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleListBean

/**
 * The callbacks that SelectCircleActivity and SearchCircleActivity implements, called by the observers of DynamicListPresenter.
 */
interface DynamicListView : BaseView {
    fun stopRefreshing()
    fun showCircleList(circleListBean: CircleListBean)
}
