package com.brasanix.personal.mvp.view

import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.InvitationTopData
import com.brasanix.personal.entry.InviteRuleData
import com.brasanix.personal.entry.MyInvitationData

/**
 * 邀请视图回调
 */
interface InvitationView : BaseView{

    /**
     * 显示邀请返佣TOP
     */
    fun showInvitationTop(data: InvitationTopData)

    /**
     * 显示邀请返佣规则
     */
    fun showInviteRule(data: InviteRuleData)

    /**
     * 显示我的邀请
     */
    fun showMyInvitation(data: MyInvitationData)

    /**
     * 显示返回JSON
     */
    fun showInvitationJson(json: JsonObject)

}
