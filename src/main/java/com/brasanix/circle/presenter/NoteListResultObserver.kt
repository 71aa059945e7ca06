/*
 * Reacts to a JsonObject result for LikePresenter by asking the view to remove the item at the
 * stored position. On error it only hides the loading indicator.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class NoteListResultObserver(
    private val presenter: LikePresenter,
    private val position: Int
) : ErrorAwareCallback<JsonObject>() {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        LikePresenter.getView(presenter)?.hideLoading()
    }

    override fun onNext(result: JsonObject) {
        // The whole result and the position both go to the view.
        LikePresenter.getView(presenter)?.removeItem(result, position)
    }
}
