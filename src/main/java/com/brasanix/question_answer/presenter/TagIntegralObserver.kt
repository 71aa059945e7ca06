/*
 * Delivers the IntegralBean reply of AskAnswerPresenter.likeNote to showIntegral, with the row
 * position this observer was built with, after the base onNext has run. On failure it only hides
 * loading.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.IntegralBean

class TagIntegralObserver constructor(presenter: AskAnswerPresenter, position: Int) :
        ErrorHandlingObserver<IntegralBean>() {

    private val presenter = presenter
    private val position = position

    override fun onNext(t: IntegralBean) {
        super.onNext(t)
        presenter.getView()?.showIntegral(position, t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.hideLoading()
    }
}
