package com.brasanix.personal.mvp.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView

/**
 * 原始数据回调
 */
interface RawJsonView : BaseView {

    /**
     * 显示原始数据
     */
    fun showRawJsonData(json: JsonObject)

}
