package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.DetailData

/**
 * 详情视图回调
 */
interface DetailView : BaseView {

    /**
     * 显示详情
     */
    fun showDetail(data: DetailData)

}
