package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.AliPayInfoData
import com.brasanix.personal.entry.BindAliData
import com.brasanix.personal.entry.ReturnData
import io.reactivex.e_2

/**
 * 支付宝绑定以及提现接口
 */
class AliPayRepository:BaseRepository<PersonalApi>() {

    /**
     * All three methods use api!!, which throws NullPointerException before any request when api
     * is null.
     */
    fun getAliPayInfo():e_2<AliPayInfoData>{
        return api!!.getUserAccount()
    }

    fun bindAliAccount2(txAliAccount:String):e_2<BindAliData>{
        return api!!.bindAliAccount(txAliAccount)
    }

    /**
     * params goes unchanged to withdrawalApply.
     */
    fun applyWithdrawal(params:Map<String,Any>):e_2<ReturnData>{
        return api!!.withdrawalApply(params)
    }


}
