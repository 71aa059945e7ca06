/*
 * Hands the InvitePresenter's question list to showDetailItems and errors to showDetailError,
 * after the base class's own error handling.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.ListItemUnifiedBeans

class HomeListObserver(val presenter: InvitePresenter): ErrorHandlingObserver<ListItemUnifiedBeans>() {
    override fun onNext(beans: ListItemUnifiedBeans) {
        // A null view drops the result silently.
        presenter.view?.showDetailItems(beans)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.showDetailError(e)
    }
}
