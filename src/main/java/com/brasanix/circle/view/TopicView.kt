package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.SelectTopicBean

/**
 * Declares the same two callbacks as CircleDetailView, but as a separate type.
 */
interface TopicView : BaseView {

    fun onTopicSelected(it: SelectTopicBean)
    fun onTopicError(t: Throwable)

}
