/*
 * Drives the Alipay screen through three repository calls: loading account info, applying for a
 * withdrawal and binding an account. Each call is answered by its own callback, which reports to
 * view().
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.AliPayView
import com.brasanix.personal.repository.AliPayRepository

class AliPayPresenter:BasePresenter<AliPayRepository,AliPayView>() {

    // Gives this presenter's observers access to the attached view
    fun view(): AliPayView? = mView

     fun loadAliPayInfo(){
        toSubscribe(mModel?.getAliPayInfo(),AliPayInfoCallback(this))
    }

    fun withdraw(params:Map<String,Any>){
        // Withdrawal errors reach the view through showAliPayError rather than onError.
        toSubscribe(mModel?.applyWithdrawal(params),WithdrawCallback(this))
    }

    fun bindAliAccount(txAliAccount:String){
        toSubscribe(mModel?.bindAliAccount(txAliAccount), BindAliCallback(this))
    }
}
