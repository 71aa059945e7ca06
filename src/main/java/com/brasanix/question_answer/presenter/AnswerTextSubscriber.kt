/*
 * Shows the string reply of AnswerPresenter.updateAnswer as a message; after the base handling,
 * errors are parsed as a sensitive-word report.
 */
package com.brasanix.question_answer.presenter

import com.alibaba.fastjson.JSON
import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.SensitiveBean

class AnswerTextSubscriber(private val presenter: AnswerPresenter) :
    ErrorHandlingObserver<String>() {
    override fun onNext(t: String) {
        presenter.view?.showMessage(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        try {
            // A message that is not a SensitiveBean still reaches the view, as null.
            val parseObject = JSON.parseObject(e.message, SensitiveBean::class.java)
            presenter.view?.showSensitiveResult(parseObject)
        } catch (r: Throwable) {
            presenter.view?.showSensitiveResult(null)
        }
    }
}
