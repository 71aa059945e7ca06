/*
 * Shows the string reply of ArticlePresenter.updateArticle as a message, or passes the error to
 * the view after the base handling.
 */
package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver

class ArticleSubmitSubscriber(private val presenter: ArticlePresenter) :
    ErrorHandlingObserver<String>() {
    override fun onNext(t: String) {
        presenter.view?.showQuestionMessage(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.showQuestionError(e)
    }
}
