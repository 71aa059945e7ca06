/*
 * Handles the result of NotePresenter.likeNote by running the base onNext and then giving the view
 * the result with the stored position; on error it calls showIntegralLoading.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.IntegralBean

class LikeSubscriber(private val presenter: NotePresenter, private val position: Int) :
    ErrorHandlingObserver<IntegralBean>() {
    override fun onNext(t: IntegralBean) {
        super.onNext(t)
        presenter.view?.showIntegralListItem(position,t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.showIntegralLoading()
    }
}
