/*
 * Reports the outcome of AliPayPresenter.bindAliAccount. The returned data goes to showBindAli,
 * and an error message goes to onError.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.BindAliData

class BindAliCallback(val presenter: AliPayPresenter) : BaseObserver<BindAliData>() {
    override fun onNext(t: BindAliData?) {
        presenter.view()?.showBindAli(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { presenter.view()?.onError(it) }
    }
}
