package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.MemberInfoData
import com.brasanix.personal.entry.RechargeData
import io.reactivex.e_2

/**
 * 会员售卖vip充值页面
 */
class MemberInfoRepository : BaseRepository<PersonalApi>() {
    fun getMemberInfo(): e_2<MemberInfoData> {
        return api?.getMemberInfo()!!
    }

    /**
     * params goes unchanged to recharge; the signature allows null values.
     */
    fun recharge(params: Map<String, Any?>): e_2<RechargeData> {
        return api?.recharge(params)!!
    }
}
