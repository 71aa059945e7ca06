/*
 * Delivers the banner result requested by HomePresenter.loadBanner to the home view unchanged,
 * possibly null, and hands any error, even a null one, to showFailure.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.fensato.www.bean.BannerClickBean

class BannerObserver(
        private val presenter: HomePresenter
) : BaseObserver<BannerClickBean>() {
    override fun onNext(bean: BannerClickBean?) {
        HomePresenter.viewOf(presenter)?.showBannerClick(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        HomePresenter.viewOf(presenter)?.showFailure(e)
    }
}
