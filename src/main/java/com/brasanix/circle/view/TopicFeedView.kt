package com.brasanix.circle.view

import com.brasanix.circle.bean.TopicBean
import com.brasanix.circle.middleUI.list.ListView2

/**
 * The callbacks that TopicMoreItemFragment implements, called by the observers of TopicListPresenter.
 */
interface TopicFeedView : ListView2<TopicBean> {
    fun refreshList()
}
