/*
 * Fetches one withdraw order by id, either its detail or its status, and each request has its own
 * observer.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.WalletDetailView
import com.brasanix.personal.repository.WalletDetailRepository

class WithdrawDetailPresenter : BasePresenter<WalletDetailRepository, WalletDetailView>(){

    // gives the observers access to the protected view
    fun getView(): WalletDetailView? = mView

    fun fetchWithdrawDetail(orderId: String){
        toSubscribe(mModel?.fetchWithdrawDetail(orderId), WithdrawDetailObserver(this))
    }
    
    fun fetchWithdrawStatus(orderId: String?){
        // Unlike fetchWithdrawDetail, this accepts a null orderId and passes it to the model as it
        // is.
        toSubscribe(mModel?.fetchWithdrawStatus(orderId), WalletBalanceDetailObserver(this))
    }

}
