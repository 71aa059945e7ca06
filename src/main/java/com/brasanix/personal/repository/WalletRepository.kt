/*
 * Loads the wallet balance flow, the withdrawal list and the wallet types, each through one
 * PersonalApi call.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.WalletBalanceData
import com.brasanix.personal.entry.WalletTypeData
import com.brasanix.personal.entry.WithdrawListBean
import io.reactivex.Observable

class WalletRepository :BaseRepository<PersonalApi>(){
    /**
     * params must have String values and goes unchanged to selectWalletFlow; getWithdrawList does
     * the same with listWithdrawals.
     */
    fun getWalletBalance(params:Map<String,String>):Observable<WalletBalanceData>{
        return api?.selectWalletFlow(params)!!
    }

    fun getWithdrawList(params:Map<String,String>):Observable<WithdrawListBean>{
        return api?.listWithdrawals(params)!!
    }

    fun getWalletType():Observable<WalletTypeData>{
        return api?.getWalletTypes()!!
    }

}
