/*
 * Carries the list position of a follow action so UserFollowPresenter's view can update that row
 * on success or on failure; the base handler runs first only on error.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class CommendLikeSubscriber(
        private val presenter: UserFollowPresenter,
        private val position: Int
) : ErrorAwareCallback<IntegralBean>() {

    override fun onNext(r: IntegralBean) {
        presenter.getView()?.onFollowResult(r, position)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.onFollowFailure(e, position)
    }
}
