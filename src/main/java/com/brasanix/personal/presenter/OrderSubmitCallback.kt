/*
 * Passes the reply to PayPasswordPresenter.submit to the view's showReturnResult. An error that
 * has a message goes to onError.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ReturnData

class OrderSubmitCallback(private val presenter: PayPasswordPresenter) : BaseObserver<ReturnData>() {
    override fun onNext(t: ReturnData?) {
        super.onNext(t)
        presenter.view()?.showReturnResult(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { presenter.view()?.onError(it) }
    }
}
