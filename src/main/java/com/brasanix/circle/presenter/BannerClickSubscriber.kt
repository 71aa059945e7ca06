package com.brasanix.circle.presenter

import com.fensato.www.bean.BannerClickBean
import com.brasanix.circle.api.ErrorAwareCallback

/**
 * Hands banner data or the failure to the GoodsReviewBannerPresenter view; both are dropped when no view is
 * attached.
 */
class BannerClickSubscriber(p: GoodsReviewBannerPresenter) : ErrorAwareCallback<BannerClickBean>() {
    private val presenter = p


    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: BannerClickBean) {
        presenter.getView()?.showBannerClick(t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        presenter.getView()?.showError(t)
    }

}
