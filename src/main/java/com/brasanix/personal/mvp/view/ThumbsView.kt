package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.ThumbsData

/**
 * 点赞视图回调
 */
interface ThumbsView : BaseView {

    /**
     * 设置分页信息
     */
    fun showThumbsPage(page: Int)

    /**
     * 显示收到的赞
     */
    fun showThumbs(data: ThumbsData)

}
