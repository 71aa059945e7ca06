/*
 * Groups the invitation requests: top info by token, rule and invitation lists by parameter map,
 * and the register gift value with no input.
 */
package com.brasanix.personal.repository

import com.google.gson.JsonObject
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.InvitationTopData
import com.brasanix.personal.entry.InviteRuleData
import com.brasanix.personal.entry.MyInvitationData
import io.reactivex.Observable

class InvitationRepository : BaseRepository<PersonalApi>() {

    /**
     * 获取邀请顶部信息
     */
    fun getInvitationTop(token:String): Observable<InvitationTopData> {
        return api?.getInviteTop(token)!!
    }

    /**
     * 获取邀请规则
     */
    fun getInviteRules(params:Map<String, Any>): Observable<InviteRuleData> {
        return api?.listInviteRules(params)!!
    }

    /**
     * 获取我的邀请列表
     */
    fun getMyInvitation(params:Map<String, Any>): Observable<MyInvitationData> {
        return api?.listInvitations(params)!!
    }

    /**
     * Returns a raw JsonObject rather than a typed entry, so callers must read its fields
     * themselves; a null api makes the !! throw NullPointerException.
     */
    fun getInvitationInfo(): Observable<JsonObject> {
        return api?.getRegisterGiftValue()!!
    }

}
