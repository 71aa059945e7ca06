/*
 * Passes a zero-check result, which may be null, to the GoodsPresenter's view. On failure only a
 * non-null error message is forwarded to onError.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.ZeroCheckData

class ZeroCheckObserver(private val p: GoodsPresenter) : BaseObserver<ZeroCheckData>() {

    override fun onNext(t: ZeroCheckData?) {
        GoodsPresenter.viewOf(p)?.showZeroCheck(t)
    }

    override fun onError(e: Throwable?) {
        super.onError(e!!)
        e.message?.let { GoodsPresenter.viewOf(p)?.onError(it) }
    }
}
