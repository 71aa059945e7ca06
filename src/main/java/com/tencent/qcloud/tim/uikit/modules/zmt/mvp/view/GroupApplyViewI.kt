package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view

import com.miteria.common.baseUI.BaseView
import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupApplyInfo

interface GroupApplyViewI : BaseView {
    fun applyError()
    /**
     * Each entry of the list may be null.
     */
    fun applySuccess(applers: List<GroupApplyInfo?>)
}
