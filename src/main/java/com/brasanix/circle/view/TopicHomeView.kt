package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.ResultBean
import com.brasanix.circle.bean.TopicBean

/**
 * The callbacks that TopicHomeActivity implements, called by the observers of TopicPresenter.
 */
interface TopicHomeView : BaseView {
    fun showTopicDetail(bean: ResultBean<TopicBean>?)
    fun onLoadFailed(e: Throwable?)
}
