package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.CareLiveData

/**
 * 关注的人直播列表视图回调
 */
interface CareLiveView : BaseView {

    /**
     * 显示关注的人直播数据
     */
    fun showCareLive(data: CareLiveData)

    /**
     * 显示关注的人直播列表错误信息
     */
    fun showCareLiveError(code: Int)

}
