/*
 * Shows the integral info fetched for AskAnswerPresenter in its view; on error it only calls
 * onRefreshComplete, with no error detail.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.IntegralBean

class IntegralSubscriber(private val presenter: AskAnswerPresenter) :
    ErrorHandlingObserver<IntegralBean>() {
    override fun onNext(t: IntegralBean) {
        presenter.getView()?.showIntegralInfo(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.onRefreshComplete()
    }
}
