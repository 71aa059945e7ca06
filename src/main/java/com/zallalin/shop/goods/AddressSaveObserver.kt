/*
 * Reports an address result to the GoodsPresenter's view, together with the addressId given at
 * construction.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.AddressData
import java.net.UnknownHostException

class AddressSaveObserver(private val p: GoodsPresenter, private val addressId: String) : BaseObserver<AddressData>() {

    override fun onNext(t: AddressData?) {
        GoodsPresenter.viewOf(p)?.showAddressResult(t, addressId)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // An unknown-host failure is shown as a fixed network-error message. Any other error
        // passes its message, and an error with no message reports nothing.
        if (e is UnknownHostException) {
            GoodsPresenter.viewOf(p)?.onError("网络错误")
        } else if (e != null) {
            e.message?.let { GoodsPresenter.viewOf(p)?.onError(it) }
        }
    }
}
