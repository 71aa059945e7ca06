/*
 * Forwards the result of a goods submission to the presenter's view together with the goodsInfo
 * string it was created with. It turns request failures into view error messages.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ReturnData
import java.net.UnknownHostException

class GoodsInfoObserver(
        private val presenter: GoodsPresenter,
        private val goodsInfo: String
) : BaseObserver<ReturnData>() {


    override fun onNext(returnData: ReturnData?) {
        if (returnData != null) {
            GoodsPresenter.viewOf(presenter)?.showReturnResult(returnData, goodsInfo)
        }
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        if (e is UnknownHostException) {
            GoodsPresenter.viewOf(presenter)?.onError("网络错误")
        } else {
            // A failure without a message is dropped.
            GoodsPresenter.viewOf(presenter)?.onError(e?.message ?: return)
        }
    }
}
