/*
 * Passes shop goods to ShopPresenter's view via showShopGoods. On error it writes a verbose file
 * log entry and shows the throwable's text through showShopMessage.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.miteria.common.utils.FileLogger
import com.brasanix.personal.entry.ShopGoodsData

class ShopGoodsObserver(
        private val presenter: ShopPresenter
) : BaseObserver<ShopGoodsData>() {
    override fun onNext(data: ShopGoodsData?) {
        ShopPresenter.viewOf(presenter)?.showShopGoods(data!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        FileLogger.verbose("DaLong", "失败")
        ShopPresenter.viewOf(presenter)?.showShopMessage(e.toString())
    }
}
