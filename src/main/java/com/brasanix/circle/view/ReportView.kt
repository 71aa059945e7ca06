package com.brasanix.circle.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView

/**
 * The callbacks that ReportActivity implements, called by the observers of ReportPresenter.
 */
interface ReportView : BaseView {
    fun onReportSuccess(result: JsonObject?)
    fun onReportFailed()
}
