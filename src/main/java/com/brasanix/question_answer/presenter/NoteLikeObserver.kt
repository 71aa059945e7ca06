/*
 * Passes the JsonObject reply of NoteListPresenter.loadNoteStatus to the view with the stored
 * position. A failure runs the base error handling and then hides progress, and every view call is
 * skipped once the view is detached.
 */
package com.brasanix.question_answer.presenter

import com.google.gson.JsonObject
import com.brasanix.question_answer.api.ErrorHandlingObserver

class NoteLikeObserver constructor(presenter: NoteListPresenter, position: Int) :
        ErrorHandlingObserver<JsonObject>() {

    private val presenter = presenter
    private val position = position

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.hideProgress()
    }

    override fun onNext(t: JsonObject) {
        presenter.getView()?.showJsonData(t, position)
    }
}
