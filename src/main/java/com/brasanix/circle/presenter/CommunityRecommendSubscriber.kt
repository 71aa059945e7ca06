/*
 * Hands the RecommendedBean page to CommunityPresenter's view, or the Throwable to
 * showRecommendedError after the base handler; onNext bypasses the base-class onNext.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

class CommunityRecommendSubscriber(
		private val presenter: CommunityPresenter
) : ErrorAwareCallback<RecommendedBean>() {
	override fun onNext(bean: RecommendedBean) {
		presenter.viewOf()?.showRecommendedList(bean)
	}

	override fun onComplete() {
		super.onComplete()
	}

	override fun onError(e: Throwable) {
		super.onError(e)
		presenter.viewOf()?.showRecommendedError(e)
	}
}
