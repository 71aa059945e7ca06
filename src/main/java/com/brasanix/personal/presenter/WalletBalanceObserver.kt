/*
 * Passes the balance response to showWalletBalance. An error goes to the view as its toString
 * text, which includes the class name, not just the message.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.WalletBalanceData

class WalletBalanceObserver(private val presenter: WalletPresenter) : BaseObserver<WalletBalanceData>(){

    override fun onNext(data: WalletBalanceData?) {
        super.onNext(data)
        presenter.getView()?.showWalletBalance(data!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.getView()?.onError(e.toString())
    }
}
