package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleSearchListBean

/**
 * The callbacks that CircleSearchListFragment implements, called by the observers of CircleSearchPresenter.
 */
interface CircleSearchListView : BaseView {
    fun onLoadError(e: Throwable?)
    fun onDataLoaded(bean: CircleSearchListBean?)
}
