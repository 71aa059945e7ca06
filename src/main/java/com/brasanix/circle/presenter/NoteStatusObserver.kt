/*
 * Handles the JsonObject reply to CircleFeedPresenter.loadNoteStatus. The result and row position
 * go to onCommunityListLoaded, and an error triggers onShowEmpty.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class NoteStatusObserver(
    private val presenter: CircleFeedPresenter,
    private val position: Int
) : ErrorAwareCallback<JsonObject>() {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // No error details reach the view; only the empty state is requested.
        CircleFeedPresenter.viewOf(presenter)?.onShowEmpty()

    }

    override fun onNext(result: JsonObject) {
        CircleFeedPresenter.viewOf(presenter)?.onCommunityListLoaded(result, position)
    }
}
