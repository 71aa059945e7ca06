package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.ResultBean
import com.brasanix.circle.bean.TopicBean

/**
 * Topic data arrives wrapped in ResultBean of TopicBean, and failure has its own callback.
 */
interface TopicHomeView : BaseView {

    fun onTopicLoaded(it: ResultBean<TopicBean>)
    fun onTopicError(t: Throwable)

}
