/*
 * View contract that shows a ServiceUserInfo response or an error state.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view

import com.fensato.www.bean.ServiceUserInfo
import com.miteria.common.baseUI.BaseView

interface HiShareViewI : BaseView {
    fun showServiceMessage(response: ServiceUserInfo)
    fun showError()
}
