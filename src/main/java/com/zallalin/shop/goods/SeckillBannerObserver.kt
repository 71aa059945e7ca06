/*
 * Delivers a banner result to ShopPresenter's view through showBannerAction; an error goes to
 * onError as the throwable's toString text.
 */
package com.zallalin.shop.goods

import com.fensato.www.bean.BannerClickBean
import com.miteria.common.function.BaseObserver

class SeckillBannerObserver(
        private val presenter: ShopPresenter
) : BaseObserver<BannerClickBean>() {
    override fun onNext(bean: BannerClickBean?) {
        ShopPresenter.viewOf(presenter)?.showBannerAction(bean)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        ShopPresenter.viewOf(presenter)?.onError(e.toString())
    }
}
