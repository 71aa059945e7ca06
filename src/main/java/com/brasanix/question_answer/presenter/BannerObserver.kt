/*
 * Routes the banner-click result to the ConfigPresenter's view, and errors too, doing nothing when
 * that view is null.
 */
package com.brasanix.question_answer.presenter

import com.fensato.www.bean.BannerClickBean
import com.brasanix.question_answer.api.ErrorHandlingObserver

class BannerObserver(val presenter: ConfigPresenter): ErrorHandlingObserver<BannerClickBean>() {

    override fun onNext(bean: BannerClickBean) {
        presenter.view?.showBannerClick(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        // Base error handling runs first, then the view is told.
        super.onError(e)
        presenter.view?.showBannerError(e)
    }
}
