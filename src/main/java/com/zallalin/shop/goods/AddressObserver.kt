/*
 * Delivers the loaded address list to the OrderPresenter's view. On failure the error's toString
 * text, which is "null" for a null error, goes to onError.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.AddressData

class AddressObserver(private val p: OrderPresenter) : BaseObserver<AddressData>() {

    override fun onNext(t: AddressData?) {
        OrderPresenter.viewOf(p)?.showAddress(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        OrderPresenter.viewOf(p)?.onError(e.toString())
    }
}
