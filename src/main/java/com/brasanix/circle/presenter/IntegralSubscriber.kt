/*
 * Delivers an IntegralBean from a PostPresenter request to the view, together with the list
 * position it was made for. On failure, after base handling, the view is told onRetry.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class IntegralSubscriber(private val presenter: PostPresenter, private val position: Int) : ErrorAwareCallback<IntegralBean>() {

    override fun onNext(t: IntegralBean) {
        super.onNext(t)
        presenter.viewOf()?.onIntegralGained(position, t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onRetry()
    }

}
