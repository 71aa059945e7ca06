/*
 * Relays a HaoWuBen result or an error to the view of its CategoryNotePresenter, calling the
 * ErrorAwareCallback base method first; nothing reaches the view while it is null.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.HaoWuBen

class CategoryNoteSubscriber(
		private val presenter: CategoryNotePresenter
) : ErrorAwareCallback<HaoWuBen>() {

	override fun onNext(ben: HaoWuBen) {
		super.onNext(ben)
		presenter.viewOf()?.onLoadSuccess(ben)
	}

	override fun onComplete() {
		super.onComplete()
	}

	override fun onError(e: Throwable) {
		super.onError(e)
		presenter.viewOf()?.onLoadError(e)
	}
}
