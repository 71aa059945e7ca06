/*
 * Hands the list page returned by NoteListPresenter.loadNotes to the view's showItems. On failure
 * the base error handling runs first, then the error is reported through showIntegralError.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.ListItemUnifiedBeans

class NoteListObserver constructor(presenter: NoteListPresenter) :
        ErrorHandlingObserver<ListItemUnifiedBeans>() {

    private val presenter = presenter

    override fun onNext(t: ListItemUnifiedBeans) {
        presenter.getView()?.showItems(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.showIntegralError(e)

    }
}
