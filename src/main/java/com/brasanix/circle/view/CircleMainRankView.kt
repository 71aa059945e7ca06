package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CommendListBean

/**
 * The callbacks that CircleMainRankActivity implements, called by the observers of SortedTopicPresenter.
 */
interface CircleMainRankView : BaseView {
    fun onLoadError()
    fun showCommendList(bean: CommendListBean?)
}
