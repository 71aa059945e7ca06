package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.MyCareData

/**
 * 我关注的人列表视图回调
 */
interface MyCareView : BaseView {

    /**
     * 显示我关注的人数据
     */
    fun showMyCare(data: MyCareData)

    /**
     * 显示我关注的人列表错误信息
     */
    fun showMyCareError(code: Int)

}
