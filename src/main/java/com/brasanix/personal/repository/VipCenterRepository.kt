package com.brasanix.personal.repository

import com.miteria.common.baseUI.ApiHolder
import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.VipCenterData
import com.brasanix.personal.entry.VipCenterGiftData
import io.reactivex.e_2

/**
 * 会员中心数据仓库
 */
class VipCenterRepository : ApiHolder<PersonalApi>() {

    /**
     * Also extends ApiHolder directly; VipOrderRepository.getVipCenterGift shares this
     * listVipGifts call.
     */
    fun getVipCenterGift(): e_2<VipCenterGiftData> {
        return api?.listVipGifts()!!
    }
    fun getVipCenter(): e_2<VipCenterData> {
        return api?.getVipCenter()!!
    }
}
