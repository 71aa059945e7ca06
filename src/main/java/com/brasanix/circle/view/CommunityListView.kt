package com.brasanix.circle.view

import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.middleUI.list.ListPageView

/**
 * The callbacks that CircleListFragment implements, called by the observers of CommunityListPresenter.
 */
interface CommunityListView : ListPageView<CircleListBean.ResultBean> {
    fun onOperationFinished()
}
