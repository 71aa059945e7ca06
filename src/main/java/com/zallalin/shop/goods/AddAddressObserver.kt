/*
 * Forwards the result of saving an address to the OrderPresenter's view. When the call fails, the
 * error's toString text goes to the view's onError.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.AddAddressData

class AddAddressObserver(private val p: OrderPresenter) : BaseObserver<AddAddressData>() {

    override fun onNext(t: AddAddressData?) {
        OrderPresenter.viewOf(p)?.showAddAddress(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        OrderPresenter.viewOf(p)?.onError(e.toString())
    }
}
