package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.SelectTopicBean

/**
 * The callbacks that SelectTopicActivity implements, called by the observers of CircleDetailPresenter.
 */
interface CircleDetailView : BaseView {
    fun onError(e: Throwable)
    fun showTopics(selectTopicBean: SelectTopicBean)
}
