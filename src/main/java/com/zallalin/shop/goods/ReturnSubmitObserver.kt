/*
 * Delivers the return data loaded by loadReturns to the view's onReturnData, after BaseObserver's
 * own onNext has run.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ReturnData

class ReturnSubmitObserver(private val p: OrderPresenter) : BaseObserver<ReturnData>() {

    override fun onNext(t: ReturnData?) {
        super.onNext(t)
        OrderPresenter.viewOf(p)?.onReturnData(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // Errors without a message end here without notifying the view.
        val message = e?.message ?: return
        OrderPresenter.viewOf(p)?.onError(message)
    }
}
