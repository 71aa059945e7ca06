/*
 * Keeps the page number given by HomePresenter.loadGoods so the view learns which page a reply
 * belongs to. Errors are logged to file and shown as a toast with the throwable's text.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ShopGoodsData
import com.miteria.common.utils.FileLogger

class GoodsPageObserver(
        private val presenter: HomePresenter,
        private val page: Int) :
        BaseObserver<ShopGoodsData>() {
    override fun onNext(data: ShopGoodsData?) {
        HomePresenter.viewOf(presenter)?.showGoodsAt(page, data!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        FileLogger.verbose("DaLong", "失败")
        HomePresenter.viewOf(presenter)?.showToast(e.toString())
    }
}
