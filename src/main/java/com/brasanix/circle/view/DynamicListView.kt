package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleListBean

/**
 * onRefresh takes no data. List results arrive only through onCircleListLoaded.
 */
interface DynamicListView : BaseView {

    fun onRefresh()

    fun onCircleListLoaded(it: CircleListBean)

}
