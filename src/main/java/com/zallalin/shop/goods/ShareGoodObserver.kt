/*
 * Passes share data for a goods item to the GoodsPresenter's view and requires a non-null result.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.ShareGoodData
import java.net.UnknownHostException

class ShareGoodObserver(private val p: GoodsPresenter) : BaseObserver<ShareGoodData>() {

    override fun onNext(t: ShareGoodData?) {
        GoodsPresenter.viewOf(p)?.showShareGood(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // Unknown-host errors show a fixed network-error message. Other errors show their message,
        // and an error without one shows nothing.
        if (e is UnknownHostException) {
            GoodsPresenter.viewOf(p)?.onError("网络错误")
        } else if (e != null) {
            e.message?.let { GoodsPresenter.viewOf(p)?.onError(it) }
        }
    }
}
