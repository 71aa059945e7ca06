/*
 * Shows the page loaded by UnifiedListPresenter.loadPage in the view, or passes the error to it
 * after the base handling; with a null view nothing is shown.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.ListItemUnifiedBeans

class UnifiedListSubscriber(private val presenter: UnifiedListPresenter) :
    ErrorHandlingObserver<ListItemUnifiedBeans>() {
    override fun onNext(t: ListItemUnifiedBeans) {
        presenter.view?.showItem(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.showItemError(e)
    }
}
