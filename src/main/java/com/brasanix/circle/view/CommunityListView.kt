package com.brasanix.circle.view

import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.middleUI.list.ListView2

/**
 * The callbacks that CircleListFragment implements, called by the observers of CommunityListPresenter.
 */
interface CommunityListView : ListView2<CircleListBean.ResultBean> {
    fun onOperationFinished()
}
