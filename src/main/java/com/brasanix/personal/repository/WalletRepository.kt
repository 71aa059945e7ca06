package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.WalletBalanceData
import com.brasanix.personal.entry.WalletTypeData
import com.brasanix.personal.entry.WithdrawListBean
import io.reactivex.e_2

/**
 * Each call throws NullPointerException if api is null.
 */
class WalletRepository :BaseRepository<PersonalApi>(){
    /**
     * params goes unchanged to selectWalletFlow; getWithdrawList passes its map to listWithdrawals
     * the same way.
     */
    fun getWalletBalance(params:Map<String,String>):e_2<WalletBalanceData>{
        return api?.selectWalletFlow(params)!!
    }

    fun getWithdrawList(params:Map<String,String>):e_2<WithdrawListBean>{
        return api?.listWithdrawals(params)!!
    }

    fun getWalletType():e_2<WalletTypeData>{
        return api?.getWalletTypes()!!
    }

}
