/*
 * Forwards a banner-click response from BannerPresenter to its view, sending errors to onLoadError
 * once the base class has handled them.
 */
package com.brasanix.circle.presenter

import com.fensato.www.bean.BannerClickBean
import com.brasanix.circle.api.ErrorAwareCallback

class BannerClickObserver(private val presenter: BannerPresenter) : ErrorAwareCallback<BannerClickBean>() {
    override fun onNext(bean: BannerClickBean) {
        presenter.viewOf()?.onBannerResult(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onLoadError(e)
    }
}
