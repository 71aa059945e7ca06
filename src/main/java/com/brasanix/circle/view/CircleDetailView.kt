package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.SelectTopicBean

/**
 * Shares its two callbacks with TopicView, but neither type extends the other.
 */
interface CircleDetailView : BaseView {

    fun onTopicSelected(it: SelectTopicBean)
    fun onTopicError(t: Throwable)

}
