package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.LiveListData
import com.zallalin.shop.bean.LiveSellData

/**
 * Carries the live item and the refresh flag through the request, so the view receives them with
 * the result.
 */
class LiveSellObserver(
        private val presenter: LivePresenter,
        private val item: LiveListData.ResultBean,
        private val isRefresh: Boolean
) : BaseObserver<LiveSellData>() {
    override fun onNext(data: LiveSellData?) {
        super.onNext(data)
        presenter.mView?.showLiveSell(data!!, item,isRefresh)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // Errors show a fixed text, not the exception message.
        presenter.mView?.onError("数据异常")
    }
}
