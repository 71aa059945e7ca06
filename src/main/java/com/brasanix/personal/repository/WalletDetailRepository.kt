/*
 * Reads withdrawal data by order id: flow detail through getFlowDetail and withdrawal detail
 * through getWithdrawalByCode.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.WalletBalanceDetailData
import com.brasanix.personal.entry.WithdrawDetailData
import io.reactivex.Observable

/**
 * 提现详情
 */
class WalletDetailRepository :BaseRepository<PersonalApi>()  {

    /**
     * orderId may be null here and is forwarded unchanged, while fetchWithdrawDetail requires a
     * non-null id.
     */
    fun fetchWithdrawStatus(orderId: String?):Observable<WalletBalanceDetailData>{
        return api?.getFlowDetail(orderId)!!
    }

    fun fetchWithdrawDetail(orderId: String):Observable<WithdrawDetailData>{
        return api?.getWithdrawalByCode(orderId)!!
    }

}
