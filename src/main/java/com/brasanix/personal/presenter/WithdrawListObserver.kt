/*
 * Passes the withdraw list response from WalletPresenter to showWithdrawList. An error reaches the
 * view as the throwable's toString text, not its bare message.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.WithdrawListBean

class WithdrawListObserver(private val presenter: WalletPresenter) : BaseObserver<WithdrawListBean>(){


    override fun onNext(bean: WithdrawListBean?) {
        super.onNext(bean)
        presenter.getView()?.showWithdrawList(bean!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.getView()?.onError(e.toString())
    }
}
