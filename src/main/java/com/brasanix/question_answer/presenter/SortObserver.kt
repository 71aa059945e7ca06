/*
 * Delivers a SortBean to showBannerSort; failures go only to the base class's onError, so the view
 * hears nothing of them.
 */
package com.brasanix.question_answer.presenter

import com.fensato.www.bean.SortBean
import com.brasanix.question_answer.api.ErrorHandlingObserver

class SortObserver(val presenter: ConfigPresenter): ErrorHandlingObserver<SortBean>() {
    override fun onNext(bean: SortBean) {
        presenter.view?.showBannerSort(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }
}
