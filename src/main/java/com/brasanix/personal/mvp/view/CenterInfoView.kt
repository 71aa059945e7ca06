package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.CenterInfoData

/**
 * 我的中心信息视图回调
 */
interface CenterInfoView : BaseView {

    /**
     * 显示用户中心信息
     */
    fun showCenterInfo(data: CenterInfoData?)

    /**
     * 未登录
     */
    fun loginError()

}
