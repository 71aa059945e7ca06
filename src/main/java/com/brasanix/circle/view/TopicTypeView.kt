package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.ListBaseBean
import com.brasanix.circle.bean.TopicTypeBean

/**
 * The callbacks that TopicMoreActivity implements, called by the observers of CircleHomePresenter.
 */
interface TopicTypeView : BaseView {
    fun showTopicTypes(bean: ListBaseBean<TopicTypeBean>?)
}
