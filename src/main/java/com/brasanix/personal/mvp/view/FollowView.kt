package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.MyCareData

/**
 * 关注、取消关注视图回调
 */
interface FollowView : BaseView {

    /**
     * 显示关注列表
     */
    fun showFollowList(data: MyCareData)

    /**
     * 显示关注错误信息
     */
    fun showFollowError(code: Int)

}
