/*
 * Returns a page of a live item's sell goods to the view, together with the item and the isRefresh
 * flag the observer was built with. Any error shows a fixed message instead of the throwable.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.brasanix.circle.bean.LiveListBean
import com.zallalin.shop.bean.LiveSellData

class LiveSellObserver(
        private val presenter: LivePresenter,
        private val item: LiveListBean.ResultBean,
        private val isRefresh: Boolean
) : BaseObserver<LiveSellData>() {
    override fun onNext(data: LiveSellData?) {
        super.onNext(data)
        LivePresenter.viewOf(presenter)?.showLiveSell(data!!, item,isRefresh)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        LivePresenter.viewOf(presenter)?.onError("数据异常")
    }
}
