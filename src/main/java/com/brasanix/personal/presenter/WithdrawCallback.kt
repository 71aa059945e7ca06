/*
 * Reports a withdrawal made through AliPayPresenter, sending the reply to showAliPayResult.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ReturnData

class WithdrawCallback(val presenter: AliPayPresenter) : BaseObserver<ReturnData>() {
    override fun onNext(t: ReturnData?) {
        presenter.view()?.showAliPayResult(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // Error messages use showAliPayError instead of onError, and a null message is not
        // reported.
        e?.message?.let { presenter.view()?.showAliPayError(it) }
    }
}
