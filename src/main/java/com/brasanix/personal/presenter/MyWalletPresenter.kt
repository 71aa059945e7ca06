/*
 * Runs the two wallet requests, neither taking parameters. The return data goes to
 * ReturnDataObserver and the wallet data to MyWalletObserver, and both call the view via getView.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.MyWalletView
import com.brasanix.personal.repository.MyWalletRepository

class MyWalletPresenter : BasePresenter<MyWalletRepository,MyWalletView>(){

    // gives the observers access to the protected view
    fun getView(): MyWalletView? = mView

    fun loadReturnData(){
        toSubscribe(mModel?.getWalletReturn(), ReturnDataObserver(this))
    }

    fun loadMyWallet(){
        toSubscribe(mModel?.getMyWallet(), MyWalletObserver(this))
    }

}
