package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.TopicListBean

/**
 * The callbacks that TopicListFragment implements, called by the observers of TopicSearchPresenter.
 */
interface TopicSearchView : BaseView {
    fun showTopicList(t: TopicListBean)
    fun showError(e: Throwable?)
}
