/*
 * Shows the IntegralBean through showActionResult. On failure the base class handles the error and
 * the view only gets onActionDone, with no error object passed. Both calls are skipped when the
 * view is gone.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.IntegralBean

/**
 * Receives the result of pointsTaskTypeUpdate from AskDetailsPresenter.
 */
class SharePointsTaskObserver constructor(presenter: AskDetailsPresenter) :
        ErrorHandlingObserver<IntegralBean>() {

    private val presenter = presenter

    override fun onNext(t: IntegralBean) {
        presenter.getView()?.showActionResult(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.onActionDone()
    }

}
