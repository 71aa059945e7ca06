/*
 * Fetches VIP gifts and VIP center data; it extends ApiHolder directly, so it does not get
 * BaseRepository's host type 2.
 */
package com.brasanix.personal.repository

import com.miteria.common.baseUI.ApiHolder
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.VipCenterData
import com.brasanix.personal.entry.VipCenterGiftData
import io.reactivex.Observable

/**
 * 会员中心数据仓库
 */
class VipCenterRepository : ApiHolder<PersonalApi>() {

    fun getVipCenterGift(): Observable<VipCenterGiftData> {
        // The !! throws a NullPointerException if api is null or if the call yields null.
        return api?.listVipGifts()!!
    }
    fun getVipCenter(): Observable<VipCenterData> {
        return api?.getVipCenter()!!
    }
}
