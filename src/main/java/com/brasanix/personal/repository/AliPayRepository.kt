/*
 * Exposes the Alipay account lookup, account binding and withdrawal request as Observables, each
 * obtained by one call on the inherited PersonalApi instance.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.AliPayInfoData
import com.brasanix.personal.entry.BindAliData
import com.brasanix.personal.entry.ReturnData
import io.reactivex.Observable

/**
 * 支付宝绑定以及提现接口
 */
class AliPayRepository:BaseRepository<PersonalApi>() {

    fun getAliPayInfo():Observable<AliPayInfoData>{
        // The !! throws a NullPointerException when api is null, so no request is built in that
        // case; the other two methods behave the same way.
        return api!!.getAliPayAccount()
    }

    fun bindAliAccount(txAliAccount:String):Observable<BindAliData>{
        return api!!.bindAliAccount(txAliAccount)
    }

    /**
     * params goes unchanged to applyWithdrawal.
     */
    fun applyWithdrawal(params:Map<String,Any>):Observable<ReturnData>{
        return api!!.applyWithdrawal(params)
    }


}
