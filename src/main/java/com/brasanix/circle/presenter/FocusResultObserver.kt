/*
 * Receives the IntegralBean reply to CircleFeedPresenter.followUser and passes it, together with
 * the stored row position, to the view. On error the exception and position are passed instead.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class FocusResultObserver(
    private val presenter: CircleFeedPresenter,
    private val position: Int
) : ErrorAwareCallback<IntegralBean>() {

    override fun onNext(bean: IntegralBean) {
        CircleFeedPresenter.viewOf(presenter)?.onIntegralRewardByType(bean, position)
    }

    override fun onComplete() {
        super.onComplete()

    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Passing the position lets the view restore or mark the affected row.
        CircleFeedPresenter.viewOf(presenter)?.onErrorWithCode(e, position)
    }
}
