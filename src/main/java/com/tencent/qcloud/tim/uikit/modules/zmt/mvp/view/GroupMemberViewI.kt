/*
 * View contract that receives either a failure signal or the loaded GroupAllInfo.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view

import com.miteria.common.baseUI.BaseView
import com.tencent.qcloud.tim.uikit.bean.GroupAllInfo

interface GroupMemberViewI : BaseView {

    fun groupError()
    fun groupSuccess(groupAllInfo: GroupAllInfo);

}
