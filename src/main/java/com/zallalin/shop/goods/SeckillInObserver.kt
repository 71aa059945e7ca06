/*
 * Forwards a SeckillInBean, possibly null, to ShopPresenter's view via showSeckillIn, and sends
 * any error's toString text to the view's onError.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.zallalin.shop.bean.SeckillInBean

class SeckillInObserver(
        private val presenter: ShopPresenter
) : BaseObserver<SeckillInBean>() {
    override fun onNext(bean: SeckillInBean?) {
        ShopPresenter.viewOf(presenter)?.showSeckillIn(bean)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        ShopPresenter.viewOf(presenter)?.onError(e.toString())
    }
}
