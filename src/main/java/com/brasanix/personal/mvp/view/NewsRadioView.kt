package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.NewsRadioData

/**
 * 用户通知视图回调
 */
interface NewsRadioView : BaseView {

    /**
     * 设置分页信息
     */
    fun showRadioPage(page: Int)

    /**
     * 显示用户通知数据
     */
    fun showRadio(data: NewsRadioData)

}
