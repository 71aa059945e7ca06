package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleListBean

/**
 * The callbacks that CircleListTwoFragment implements, called by the observers of CategoryPostPresenter.
 */
interface CategoryPostView : BaseView {
    fun onListLoaded(bean: CircleListBean?)
    fun onLoadFailed(e: Throwable?)
    fun onRefreshFailed(e: Throwable?)
    fun onListUpdated(bean: CircleListBean?)
}
