/*
 * View contract for adding a consultant: a failure with a message, or success.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view

import com.miteria.common.baseUI.BaseView

interface AddConsultantViewI : BaseView {
    fun consultantError(msg: String)
    fun addConsultantSuccess()

}
