/*
 * Forwards the banner response, or any error, from one request to the presenter's view. It does
 * nothing for either when the presenter has no view attached.
 */
package com.brasanix.circle.presenter

import com.fensato.www.bean.BannerClickBean
import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.presenter.CaseShareBannerPresenter.Companion.viewOf

class BannerSubscriber(private val presenter: CaseShareBannerPresenter) : ErrorAwareCallback<BannerClickBean>() {

    /**
     * When there is no view, the elvis turns the skipped call into Unit so the expression body
     * still matches onNext's return type.
     */
    override fun onNext(bean: BannerClickBean)
            = presenter.viewOf()?.onBannerLoaded(bean) ?: Unit

    override fun onComplete() = super.onComplete()

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onBannerError(e)
    }
}
