/*
 * Handles the IntegralBean reply to CircleFeedPresenter.likeNote. The stored row position is
 * passed to the view along with the bean, and on error the view's empty result is requested.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class PageLoadObserver(private val presenter: CircleFeedPresenter, private val position: Int) : ErrorAwareCallback<IntegralBean>() {
    override fun onNext(bean: IntegralBean) {
        // Unlike most observers here, the base class's onNext runs before the view is notified.
        super.onNext(bean)
        CircleFeedPresenter.viewOf(presenter)?.onIntegralReward(position, bean)
    }

    override fun onComplete() {
        super.onComplete()

    }

    override fun onError(e: Throwable) {
        super.onError(e)
        CircleFeedPresenter.viewOf(presenter)?.onEmptyResult()
    }
}
