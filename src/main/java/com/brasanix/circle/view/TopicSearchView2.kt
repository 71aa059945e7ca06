package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.TopicSearchListBean

/**
 * Topic search results arrive as TopicSearchListBean, and failures go to onSearchError.
 */
interface TopicSearchView2 : BaseView {

    fun onTopicSearchLoaded(it: TopicSearchListBean)
    fun onSearchError(t: Throwable)

}
