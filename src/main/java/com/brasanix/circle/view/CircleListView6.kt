package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleListBean

/**
 * Declares only a load callback and an error callback for CircleListBean.
 */
interface CircleListView6 : BaseView {

    fun onCircleListError(t: Throwable)
    fun onCircleListLoaded(it: CircleListBean)

}
