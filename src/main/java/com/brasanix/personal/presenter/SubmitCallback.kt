/*
 * Delivers the reply to ParamsPresenter.submitParams to showReturnData. Errors that have a message
 * go to onError.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ReturnData

class SubmitCallback(private val presenter: ParamsPresenter) : BaseObserver<ReturnData>() {
    override fun onNext(t: ReturnData?) {
        super.onNext(t)
        presenter.view()?.showReturnData(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { presenter.view()?.onError(it) }
    }
}
