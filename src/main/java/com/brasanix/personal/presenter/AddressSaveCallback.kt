/*
 * Delivers the result of AddressPresenter.saveAddress to the view's showReturnTrue. An error
 * reaches onError only when it carries a message.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ReturnTrueData

class AddressSaveCallback(private val presenter: AddressPresenter) : BaseObserver<ReturnTrueData>() {
    override fun onNext(t: ReturnTrueData?) {
        super.onNext(t)
        presenter.view()?.showReturnTrue(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { presenter.view()?.onError(it) }
    }
}
