/*
 * Shows a loaded CommendListBean through UserFollowPresenter's view, or forwards the Throwable to
 * the view's onError after the base handler has run; a null view drops both.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CommendListBean

class CommendReplySubscriber(
		private val presenter: UserFollowPresenter
) : ErrorAwareCallback<CommendListBean>() {

    override fun onNext(r: CommendListBean) {
        presenter.getView()?.showCommendList(r)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.getView()?.onError(e)
    }
}
