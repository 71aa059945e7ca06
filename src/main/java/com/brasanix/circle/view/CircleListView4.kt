package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleListBean

/**
 * Covers a first load and a load-more, each with its own error callback, for CircleListBean.
 */
interface CircleListView4 : BaseView {

    fun onCircleListLoaded(it: CircleListBean)
    fun onCircleListMore(it: CircleListBean)
    fun onCircleListError(t: Throwable)
    fun onCircleListMoreError(t: Throwable)

}
