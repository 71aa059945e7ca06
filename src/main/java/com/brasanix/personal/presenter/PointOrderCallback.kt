/*
 * Delivers point order info for OrderPresenter to showPointOrderInfo. Error messages go to
 * onError, and errors that have no message are skipped.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.PointOrderInfoData

class PointOrderCallback(private val presenter: OrderPresenter) : BaseObserver<PointOrderInfoData>() {
    override fun onNext(t: PointOrderInfoData?) {
        super.onNext(t)
        presenter.view()?.showPointOrderInfo(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { presenter.view()?.onError(it) }
    }
}
