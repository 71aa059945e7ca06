/*
 * Hands a ListItemUnifiedBeans page to showIntegralItems and errors to showIntegralRetryError,
 * each run only while the NotePresenter's view is non-null.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.ListItemUnifiedBeans

class QuestionListObserver(val presenter: NotePresenter): ErrorHandlingObserver<ListItemUnifiedBeans>() {
    override fun onNext(beans: ListItemUnifiedBeans) {
        presenter.view?.showIntegralItems(beans)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        // Base handling runs first.
        super.onError(e)
        presenter.view?.showIntegralRetryError(e)
    }

}
