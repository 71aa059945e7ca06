package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.TopicSquareBean

/**
 * The callbacks that TopicSquareActivity implements, called by the observers of CircleConfigPresenter.
 */
interface TopicSquareView : BaseView {
    fun showTopicSquare(bean: TopicSquareBean?)
}
