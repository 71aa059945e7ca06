package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.CenterInfoData
import com.brasanix.personal.entry.ReturnData

/**
 * 中心刷新信息视图回调
 */
interface CenterInfoReturnView : BaseView {

    /**
     * 显示刷新我的中心信息
     */
    fun showCenterInfoRefresh(data: CenterInfoData?)

    /**
     * 显示返回信息
     */
    fun showCenterReturn(data: ReturnData?, position: Int)

    /**
     * 显示中心无返回信息
     */
    fun showCenterEmpty()

}
