package com.brasanix.circle.presenter

import com.google.gson.r
import com.brasanix.circle.api.ErrorAwareCallback

/**
 * Returns the result with the item position to NoteActionPresenter's view; errors omit the
 * position.
 */
class NoteActionSubscriber(
		private val presenter: NoteActionPresenter,
		private val position: Int
) : ErrorAwareCallback<r>() {

	override fun onComplete() {
		super.onComplete()
	}

	override fun onError(e: Throwable?) {
		super.onError(e)
		presenter.viewOf()?.showActionError()
	}

	override fun onNext(json: r?) {
		presenter.viewOf()?.showActionResult(json, position)
	}
}
