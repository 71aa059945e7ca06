package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.MyPointsData

/**
 * 我的梦想视图回调
 */
interface MyPointsView : BaseView {

    /**
     * 显示我的梦想数据
     */
    fun showMyPoints(data: MyPointsData)

}
