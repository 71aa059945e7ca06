/*
 * Shows the return data from applyReturn on the OrderPresenter's view, after first calling
 * BaseObserver's own onNext.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ReturnData

class ReturnObserver(private val p: OrderPresenter) : BaseObserver<ReturnData>() {

    override fun onNext(t: ReturnData?) {
        super.onNext(t)
        OrderPresenter.viewOf(p)?.showReturn(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // A null error or a null message returns early here, so the view gets no callback.
        val message = e?.message ?: return
        OrderPresenter.viewOf(p)?.onError(message)
    }
}
