/*
 * Works like ShopGoodsObserver but keeps the page number it was built with, so showShopGoodsAt can
 * place the result. Errors are logged to file and sent to showShopMessage.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.miteria.common.utils.FileLogger
import com.brasanix.personal.entry.ShopGoodsData

class ShopGoodsPageObserver(
        private val presenter: ShopPresenter,
        private val page: Int) :
        BaseObserver<ShopGoodsData>() {
    override fun onNext(data: ShopGoodsData?) {
        ShopPresenter.viewOf(presenter)?.showShopGoodsAt(page, data!!)
    }
    override fun onError(e: Throwable?) {
        super.onError(e)
        FileLogger.verbose("DaLong", "失败")
        ShopPresenter.viewOf(presenter)?.showShopMessage(e.toString())
    }
}
