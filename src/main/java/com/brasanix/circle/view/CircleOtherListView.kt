package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleListBean

/**
 * The callbacks that CircleOtherListFragment implements, called by the observers of CircleOtherListPresenter.
 */
interface CircleOtherListView : BaseView {
    fun onDataLoaded(bean: CircleListBean?)
    fun onError(e: Throwable?)
}
