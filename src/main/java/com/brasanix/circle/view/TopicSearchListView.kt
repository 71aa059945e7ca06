package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.TopicSearchListBean

/**
 * The callbacks that TopicSearchListFragment implements, called by the observers of TopicSearchListPresenter.
 */
interface TopicSearchListView : BaseView {
    fun showSearchResult(bean: TopicSearchListBean?)
    fun showSearchError(e: Throwable)
}
