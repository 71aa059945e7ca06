/*
 * Gives a JsonObject reply and its position to showIntegralJson; on error it only hides the
 * loading indicator and passes no Throwable to the view.
 */
package com.brasanix.question_answer.presenter

import com.google.gson.JsonObject
import com.brasanix.question_answer.api.ErrorHandlingObserver

class PointsUpdateObserver(val presenter: NotePresenter,val position: Int): ErrorHandlingObserver<JsonObject>() {

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.hideIntegralLoading()
    }

    override fun onNext(json: JsonObject) {
        presenter.view?.showIntegralJson(json, position)
    }
}
