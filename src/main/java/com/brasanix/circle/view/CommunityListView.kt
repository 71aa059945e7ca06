package com.brasanix.circle.view

import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.middleUI.list.ListView2

/**
 * Extends ListView2 typed to CircleListBean.ResultBean and adds only onRefresh.
 */
interface CommunityListView : ListView2<CircleListBean.ResultBean> {

    fun onRefresh()

}
