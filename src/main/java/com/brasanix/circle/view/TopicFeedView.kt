package com.brasanix.circle.view

import com.brasanix.circle.bean.TopicBean
import com.brasanix.circle.middleUI.list.ListPageView

/**
 * The callbacks that TopicMoreItemFragment implements, called by the observers of TopicListPresenter.
 */
interface TopicFeedView : ListPageView<TopicBean> {
    fun refreshList()
}
