/*
 * Delivers an IntegralBean to the NotePresenter's view; on failure it only calls
 * onIntegralListDone, so the view never receives the Throwable.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.IntegralBean

class IntegralObserver(val presenter: NotePresenter): ErrorHandlingObserver<IntegralBean>() {
    override fun onNext(bean: IntegralBean) {
        presenter.view?.showIntegralList(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.onIntegralListDone()
    }
}
