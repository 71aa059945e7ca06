package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.TopicListBean

/**
 * The callbacks that TopicPicListFragment implements, called by the observers of TopicPicListPresenter.
 */
interface TopicListView : BaseView {
    fun showTopicList(bean: TopicListBean?)
    fun showTopicListError(e: Throwable)
}
