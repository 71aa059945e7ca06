package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.ListBaseBean
import com.brasanix.circle.bean.TopicTypeBean

/**
 * Topic types arrive in one callback as ListBaseBean of TopicTypeBean.
 */
interface CircleHomeView2 : BaseView {

    fun onTopicTypeLoaded(it: ListBaseBean<TopicTypeBean>)

}
