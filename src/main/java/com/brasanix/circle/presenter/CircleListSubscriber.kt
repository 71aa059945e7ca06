/*
 * Passes a loaded CircleListBean to the CircleOtherListPresenter's view; unlike onError, onNext
 * skips the base-class handler. Either call is dropped when no view is bound.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleListBean

class CircleListSubscriber(
		private val presenter: CircleOtherListPresenter
) : ErrorAwareCallback<CircleListBean>() {

	override fun onNext(r: CircleListBean) {
		presenter.viewOf()?.onDataLoaded(r)
	}

	override fun onComplete() {
		super.onComplete()
	}

	override fun onError(e: Throwable) {
		super.onError(e)
		presenter.viewOf()?.onError(e)
	}
}
