/*
 * Shows the JsonObject reply through showActionJson. On failure the base error handling runs
 * first, then the exception goes to showActionError. Both calls are skipped when getView returns
 * null.
 */
package com.brasanix.question_answer.presenter

import com.google.gson.JsonObject
import com.brasanix.question_answer.api.ErrorHandlingObserver

/**
 * Receives the reply to deleteNote from AskDetailsPresenter.
 */
class NoteResultObserver constructor(presenter: AskDetailsPresenter) :
        ErrorHandlingObserver<JsonObject>() {

    private val presenter = presenter

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.showActionError(e)
    }

    override fun onNext(result: JsonObject) {
        presenter.getView()?.showActionJson(result)
    }
}
