/*
 * Hands the account info loaded by AliPayPresenter.loadAliPayInfo to showAliPayInfo, and error
 * messages to onError.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.AliPayInfoData

class AliPayInfoCallback(private val presenter: AliPayPresenter) : BaseObserver<AliPayInfoData>() {
    override fun onNext(t: AliPayInfoData?) {
        // Unlike onError, this does not call the base onNext first.
        presenter.view()?.showAliPayInfo(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { presenter.view()?.onError(it) }
    }
}
