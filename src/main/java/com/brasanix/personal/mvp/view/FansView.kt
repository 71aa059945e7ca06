package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.NewsFansData

/**
 * 粉丝视图回调
 */
interface FansView : BaseView {

    /**
     * 设置分页信息
     */
    fun showFansPage(page: Int)

    /**
     * 显示粉丝数据
     */
    fun showFans(data: NewsFansData)

    /**
     * 显示粉丝错误
     */
    fun showFansError(code: Int)

}
