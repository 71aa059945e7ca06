package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view

import com.miteria.common.baseUI.BaseView
import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupApplyInfo

interface GroupApplyViewI : BaseView {
    fun applyError()
    /**
     * Both the list and each of its entries may be null.
     */
    fun applySuccess(applers: List<GroupApplyInfo?>?)
}
