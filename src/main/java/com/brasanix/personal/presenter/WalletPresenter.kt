/*
 * Runs the withdraw screen's three requests, each result going to its own observer. The list and
 * balance calls pass the caller's string map on unchanged, and the type call sends none.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.WithdrawView
import com.brasanix.personal.repository.WalletRepository

class WalletPresenter : BasePresenter<WalletRepository,WithdrawView>(){

    // gives the observers access to the protected view
    fun getView(): WithdrawView? = mView

    fun loadWithdrawList(params: Map<String,String>){
        toSubscribe(mModel?.getWithdrawList(params), WithdrawListObserver(this))
    }

    fun loadWalletBalance(params: Map<String,String>){
        toSubscribe(mModel?.getWalletBalance(params),WalletBalanceObserver(this))
    }

    fun loadWalletType(){
        toSubscribe(mModel?.getWalletType(), WalletTypeObserver(this))
    }

}
