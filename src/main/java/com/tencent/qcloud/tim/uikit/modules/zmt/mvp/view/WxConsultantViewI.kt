/*
 * Callbacks that WxConsultantPresenter drives; consultantError serves both the lookup failure and
 * the save failure.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view

import com.miteria.common.baseUI.BaseView
import com.tencent.qcloud.tim.uikit.bean.BindWxBean

interface WxConsultantViewI : BaseView {
    fun consultantError()
    fun consultantSuccess(user: BindWxBean.ResultBean)
    fun addConsultantSuccess()
}
