package com.brasanix.circle.view

import com.brasanix.circle.bean.TopicBean
import com.brasanix.circle.middleUI.list.ListView2

/**
 * Extends ListView2 typed to TopicBean and adds only onRefresh.
 */
interface PostView2 : ListView2<TopicBean> {

    fun onRefresh()

}
