package com.brasanix.personal.mvp.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.MemberInfoData
import com.brasanix.personal.entry.RechargeData

/**
 * 用户会员信息视图回调
 */
interface MemberInfoView : BaseView {

    /**
     * 显示用户会员信息
     */
    fun showMemberInfo(data: MemberInfoData)

    /**
     * 显示充值信息
     */
    fun showRecharge(data: RechargeData)
}
