/*
 * Forwards the add-answer result from AnswerPresenter.submitAnswer to the presenter's view; every
 * view call is skipped when the view is null.
 */
package com.brasanix.question_answer.presenter

import com.alibaba.fastjson.JSON
import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.AnswerAddBean
import com.brasanix.question_answer.bean.SensitiveBean

class AnswerAddSubscriber(private val presenter: AnswerPresenter) :
    ErrorHandlingObserver<AnswerAddBean>() {
    override fun onNext(t: AnswerAddBean) {
        presenter.view?.showAnswerAdded(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        try {
            // The error message is read as a SensitiveBean JSON report; if parsing fails, the view
            // is still notified, with null.
            val parseObject = JSON.parseObject(e.message, SensitiveBean::class.java)
            presenter.view?.showSensitiveWarning(parseObject)
        } catch (r: Throwable) {
            presenter.view?.showSensitiveWarning(null)
        }
    }
}
