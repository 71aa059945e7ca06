/*
 * Handles the reply to PersonalNotesPresenter.deleteNote. On success the raw JSON and the item
 * position go to showCollectSuccess; on failure the view only hides its loading state.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.presenter.PersonalNotesPresenter.Companion.viewOf

class NoteCommentSubscriber(private val presenter: PersonalNotesPresenter, private val position: Int) : ErrorAwareCallback<JsonObject>() {
    override fun onComplete() = super.onComplete()

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.hideLoading()
    }

    override fun onNext(json: JsonObject)
            = presenter.viewOf()?.showCollectSuccess(json, position) ?: Unit
}
