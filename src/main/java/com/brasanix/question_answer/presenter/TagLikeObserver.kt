/*
 * Passes the JsonObject reply of AskAnswerPresenter.loadNoteStatus, with the stored position, to
 * showJsonResult. After the base error handling, a failure only hides the loading indicator on the
 * view.
 */
package com.brasanix.question_answer.presenter

import com.google.gson.JsonObject
import com.brasanix.question_answer.api.ErrorHandlingObserver

class TagLikeObserver constructor(presenter: AskAnswerPresenter, position: Int) :
        ErrorHandlingObserver<JsonObject>() {

    private val presenter = presenter
    private val position = position

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.hideLoading()
    }

    override fun onNext(result: JsonObject) {
        presenter.getView()?.showJsonResult(result, position)
    }
}
