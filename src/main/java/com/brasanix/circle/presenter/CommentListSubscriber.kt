/*
 * Relays SortedTopicPresenter's sorted-list result to its view: a successful CommendListBean is
 * shown, and an error goes first to ErrorAwareCallback and then to the view's onLoadError.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CommendListBean

class CommentListSubscriber(private val presenter : SortedTopicPresenter) : ErrorAwareCallback<CommendListBean>(){

    override fun onNext(t: CommendListBean) {
        // The call is skipped whenever viewOf() returns null.
        presenter.viewOf()?.showCommendList(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onLoadError()
    }

}
