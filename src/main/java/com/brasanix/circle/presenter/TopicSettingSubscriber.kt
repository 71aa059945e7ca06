/*
 * Reports the IntegralBean from a note setting change along with its item and page indices; on
 * failure the view gets only the page index, after the base handler has run.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class TopicSettingSubscriber(
		private val presenter: CommunityPresenter,
		private val itemIndex: Int,
		private val pageIndex: Int
) : ErrorAwareCallback<IntegralBean>() {
	override fun onNext(bean: IntegralBean) {
		presenter.viewOf()?.onPostActionSuccess(bean, itemIndex, pageIndex)
	}

	override fun onComplete() {
		super.onComplete()
	}

	override fun onError(e: Throwable) {
		super.onError(e)
		presenter.viewOf()?.onActionFailed(pageIndex)
	}
}
