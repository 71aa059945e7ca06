/*
 * Forwards the QuestionAddBean from ArticlePresenter.publishArticle to the view; on error it runs
 * the base handling and then reports the message parsed as a SensitiveBean.
 */
package com.brasanix.question_answer.presenter

import com.alibaba.fastjson.JSON
import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.brasanix.question_answer.bean.QuestionAddBean
import com.brasanix.question_answer.bean.SensitiveBean

class QuestionAddSubscriber(private val presenter: ArticlePresenter) :
    ErrorHandlingObserver<QuestionAddBean>() {
    override fun onNext(t: QuestionAddBean) {
        presenter.view?.showQuestionAdded(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // the error message may carry a sensitive-word report as JSON
        try {
            // If the message cannot be parsed, showQuestionSensitive is still called, with null,
            // so a failed parse is still reported.
            val parseObject = JSON.parseObject(e.message, SensitiveBean::class.java)
            presenter.view?.showQuestionSensitive(parseObject)
        } catch (r: Throwable) {
            presenter.view?.showQuestionSensitive(null)
        }
    }


}
