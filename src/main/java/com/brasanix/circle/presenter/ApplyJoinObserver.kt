/*
 * Receives the IntegralBean reply to CommunityJoinPresenter.applyToJoin and forwards it to the
 * view, or reports a network problem after the base class has handled an error.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class ApplyJoinObserver(private val presenter: CommunityJoinPresenter) : ErrorAwareCallback<IntegralBean>() {
    override fun onNext(bean: IntegralBean) {
        // The bean is passed to the view as is; nothing is read from it here.
        CommunityJoinPresenter.viewOf(presenter)?.onJoinCheckResult(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        CommunityJoinPresenter.viewOf(presenter)?.onNetworkUnavailable()
    }
}
