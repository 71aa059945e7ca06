package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.SelectTopicBean

/**
 * The callbacks that SelectTopicTagActivity implements, called by the observers of TopicPickPresenter.
 */
interface TopicView : BaseView {
    fun onError(e: Throwable)
    fun showTags(bean: SelectTopicBean?)
}
