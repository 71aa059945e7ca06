/*
 * Sends the list request's outcome back to the presenter's view, after the base observer has
 * handled it first. A result goes to showListItems and an error to showLoadError. Nothing is shown
 * while the presenter has no view.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.ListItemUnifiedBeans

class QuestionListSubscriber(val presenter: QuestionListPresenter): ErrorHandlingObserver<ListItemUnifiedBeans>() {

    override fun onNext(t: ListItemUnifiedBeans) {
        super.onNext(t)
        presenter.listView()?.showListItems(t)
    }


    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.listView()?.showLoadError(e)
    }

}
