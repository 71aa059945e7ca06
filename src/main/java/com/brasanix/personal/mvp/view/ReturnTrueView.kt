package com.brasanix.personal.mvp.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.ReturnTrueData

/**
 * 成功失败接口回调
 */
interface ReturnTrueView : BaseView {

    /**
     * 显示成功失败
     */
    fun showReturnTrue(data: ReturnTrueData?)

    /**
     * 显示原始数据
     */
    fun showRawJson(json: JsonObject)
}
