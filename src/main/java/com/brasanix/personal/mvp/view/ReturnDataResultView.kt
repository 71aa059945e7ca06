package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.ReturnData

/**
 * 共用结果视图回调，仅关注显示数据
 */
interface ReturnDataResultView : BaseView {

    /**
     * 显示返回结果
     */
    fun showReturnResult(data: ReturnData?)

}
