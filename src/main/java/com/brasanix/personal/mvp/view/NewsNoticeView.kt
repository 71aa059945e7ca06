package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.NewsNoticeData

/**
 * 新消息通知视图回调
 */
interface NewsNoticeView : BaseView {

    /**
     * 设置分页信息
     */
    fun showNoticePage(page: Int)

    /**
     * 显示新消息通知数据
     */
    fun showNotice(data: NewsNoticeData)

}
