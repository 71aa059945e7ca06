package com.zallalin.shop.goods

import com.fensato.www.bean.BannerClickBean
import com.miteria.common.function.BaseObserver

/**
 * Passes the seckill banner result, possibly null, to showBannerAction. Errors show the exception
 * text.
 */
class SeckillBannerObserver(
        private val presenter: HomePresenter2
) : BaseObserver<BannerClickBean>() {
    override fun onNext(bean: BannerClickBean?) {
        HomePresenter2.viewOf(presenter)?.showBannerAction(bean)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        HomePresenter2.viewOf(presenter)?.onError(e.toString())
    }
}
