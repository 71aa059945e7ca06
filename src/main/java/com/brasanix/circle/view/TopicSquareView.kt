package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.TopicSquareBean

/**
 * A single callback delivers the TopicSquareBean.
 */
interface TopicSquareView : BaseView {

    fun onSquareLoaded(it: TopicSquareBean)

}
