package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.TopicListBean

/**
 * Topic list results and failures come through separate callbacks.
 */
interface TopicSearchView : BaseView {

    fun onTopicListLoaded(it: TopicListBean)
    fun onTopicListError(t: Throwable)

}
