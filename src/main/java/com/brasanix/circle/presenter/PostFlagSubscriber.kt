/*
 * Carries the index and flag from setPostFlags through the request so the view can apply the
 * returned IntegralBean to that item; on error it calls the view's onRetry.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class PostFlagSubscriber(private val presenter: PostPresenter, private val index: Int, private val flag: Int) : ErrorAwareCallback<IntegralBean>() {
    override fun onNext(t: IntegralBean) {
        presenter.viewOf()?.onCancelAnnouncement(t, index, flag)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onRetry()
    }

}
