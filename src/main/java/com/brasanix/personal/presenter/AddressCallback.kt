/*
 * Forwards the OrderPresenter's address request result to its view. The address goes to
 * showAddress, and the message of a failure goes to onError.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.AddressData

class AddressCallback(private val presenter: OrderPresenter) : BaseObserver<AddressData>() {
    override fun onNext(t: AddressData?) {
        super.onNext(t)
        presenter.view()?.showAddress(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { presenter.view()?.onError(it) }
    }
}
