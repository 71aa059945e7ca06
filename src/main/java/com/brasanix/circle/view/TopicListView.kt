package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.TopicListBean

/**
 * Topic list success and failure come through separate callbacks.
 */
interface TopicListView : BaseView {

    fun onTopicListLoaded(it: TopicListBean)
    fun onTopicError(t: Throwable)

}
