/*
 * Reports the IntegralBean from a like back to the ActionView with the row position captured at
 * creation; on error the view receives only onActionFinished, with no position or exception.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

/**
 * 点赞订阅者
 */
class CommunityLikeSubscriber(
		private val presenter: CommunityPresenter,
		private val position: Int
) : ErrorAwareCallback<IntegralBean>() {
	override fun onNext(bean: IntegralBean) {
		super.onNext(bean)
		presenter.viewOf()?.showIntegral(position, bean)
	}

	override fun onComplete() {
		super.onComplete()
	}

	override fun onError(e: Throwable) {
		super.onError(e)
		presenter.viewOf()?.onActionFinished()
	}
}
