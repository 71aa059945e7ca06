/*
 * Hands the wallet type response to showWalletType. Errors reach the view as the throwable's
 * toString text, or "null" if the throwable is null.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.WalletTypeData

class WalletTypeObserver(private val presenter: WalletPresenter) : BaseObserver<WalletTypeData>(){

    override fun onNext(data: WalletTypeData?) {
        super.onNext(data)
        presenter.getView()?.showWalletType(data!!)
    }


    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.getView()?.onError(e.toString())
    }
}
