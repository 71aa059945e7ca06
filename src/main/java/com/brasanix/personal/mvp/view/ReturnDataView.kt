package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.ReturnData

/**
 * 其他接口共用view
 */
interface ReturnDataView : BaseView {

    /**
     * 显示共用结果
     */
    fun showReturnData(data: ReturnData?)

}
