/*
 * Hands the ReturnData response to showMyWalletResult after the base onNext, and reports errors to
 * the same view.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ReturnData

class ReturnDataObserver(private val presenter: MyWalletPresenter) : BaseObserver<ReturnData>(){

    override fun onNext(data: ReturnData?) {
        super.onNext(data)
        presenter.getView()?.showMyWalletResult(data!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.run {
            // Leaves onError entirely when the message is null, so the view only ever receives a
            // real message.
            val msg = message ?: return
            presenter.getView()?.onError(msg)
        }
    }

}
