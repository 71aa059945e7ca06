/*
 * Shows the IntegralBean returned by NoteListPresenter.pointsTaskTypeUpdate as the points summary.
 * On failure the base class handles the error and then onRefreshDone is called on the view.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.IntegralBean

class NotePointsObserver constructor(presenter: NoteListPresenter) :
        ErrorHandlingObserver<IntegralBean>() {

    private val presenter = presenter

    override fun onNext(t: IntegralBean) {
        presenter.getView()?.showIntegralSummary(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.onRefreshDone()
    }
}
