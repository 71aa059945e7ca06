/*
 * Passes product storage data, which may be null, to the GoodsPresenter's view.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.ProductStorage
import java.net.UnknownHostException

class ProductStorageObserver(private val p: GoodsPresenter) : BaseObserver<ProductStorage>() {

    override fun onNext(t: ProductStorage?) {
        GoodsPresenter.viewOf(p)?.showStorage(t)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // An UnknownHostException shows a fixed network-error message. Any other error shows its
        // message when it has one and nothing otherwise.
        if (e is UnknownHostException) {
            GoodsPresenter.viewOf(p)?.onError("网络错误")
        } else if (e != null) {
            e.message?.let { GoodsPresenter.viewOf(p)?.onError(it) }
        }
    }
}
