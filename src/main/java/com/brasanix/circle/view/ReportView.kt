package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView

/**
 * Unlike the list views, onJsonLoaded here carries no page Int. onFinish takes no data.
 */
interface ReportView : BaseView {

    fun onJsonLoaded(json: JsonObject)
    fun onFinish()

}
