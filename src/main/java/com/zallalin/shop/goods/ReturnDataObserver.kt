/*
 * Shows the result of the loadBanners request as a detail on the view, and ignores a null result.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ReturnData
import java.net.UnknownHostException

class ReturnDataObserver(
        private val presenter: GoodsPresenter
) : BaseObserver<ReturnData>() {


    override fun onNext(returnData: ReturnData?) {
        if (returnData != null) {
            GoodsPresenter.viewOf(presenter)?.showReturnDetail(returnData)
        }
    }

    override fun onError(e: Throwable?) {
        // Unknown-host failures get a fixed message. Other failures show their own message, or
        // nothing when it is null.
        super.onError(e)
        if (e is UnknownHostException) {
            GoodsPresenter.viewOf(presenter)?.onError("网络错误")
        } else {
            GoodsPresenter.viewOf(presenter)?.onError(e?.message ?: return)
        }
    }
}
