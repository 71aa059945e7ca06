/*
 * Fetches VIP member info and submits recharge requests through PersonalApi.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.MemberInfoData
import com.brasanix.personal.entry.RechargeData
import io.reactivex.Observable

/**
 * 会员售卖vip充值页面
 */
class MemberInfoRepository : BaseRepository<PersonalApi>() {
    fun getMemberInfo(): Observable<MemberInfoData> {
        return api?.getMemberInfo()!!
    }

    /**
     * params values may be null, and the map is passed to recharge unchanged.
     */
    fun recharge(params: Map<String, Any?>): Observable<RechargeData> {
        return api?.recharge(params)!!
    }
}
