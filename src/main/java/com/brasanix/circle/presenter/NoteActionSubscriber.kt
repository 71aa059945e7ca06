/*
 * Reports a JsonObject result with its list position to NoteActionPresenter's view via
 * onCollectSuccess; on error the base handler runs and the view's loading indicator is hidden.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class NoteActionSubscriber(
		private val presenter: NoteActionPresenter,
		private val position: Int
) : ErrorAwareCallback<JsonObject>() {

	override fun onComplete() {
		super.onComplete()
	}

	override fun onError(e: Throwable) {
		super.onError(e)
		presenter.getView()?.hideLoading()
	}

	override fun onNext(json: JsonObject) {
		presenter.getView()?.onCollectSuccess(json, position)
	}
}
