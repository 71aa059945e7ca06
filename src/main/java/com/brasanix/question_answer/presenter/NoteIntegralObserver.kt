/*
 * Delivers the IntegralBean reply of NoteListPresenter.likeNote to the view, together with the row
 * position this observer was created with. The base onNext runs before the view update, and on
 * error the view only gets showProgress.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.IntegralBean

class NoteIntegralObserver constructor(presenter: NoteListPresenter, position: Int) :
        ErrorHandlingObserver<IntegralBean>() {

    private val presenter = presenter
    private val position = position

    override fun onNext(t: IntegralBean) {
        super.onNext(t)
        presenter.getView()?.showIntegralDetail(position, t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.showProgress()
    }
}
