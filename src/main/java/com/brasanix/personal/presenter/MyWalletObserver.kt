/*
 * Hands the wallet response to showMyWallet after the base onNext. Errors go to the view only with
 * a message.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.MyWalletData

class MyWalletObserver(private val presenter: MyWalletPresenter) : BaseObserver<MyWalletData>(){


    override fun onNext(data: MyWalletData?) {
        super.onNext(data)
        presenter.getView()?.showMyWallet(data!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.run {
            // This return leaves onError itself, so an error without a message is never shown.
            val msg = message ?: return
            presenter.getView()?.onError(msg)
        }
    }
}
