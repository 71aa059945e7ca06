/*
 * Passes the reply to updateTopicSettings to the view's onItemAction, together with the position
 * and index given at creation; on error the view is only told to stop loading.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class TopicUpdateObserver(private val presenter: PostCircleDetailsPresenter, private val position:Int, private val index:Int):ErrorAwareCallback<IntegralBean>() {
    override fun onNext(t: IntegralBean) {
        presenter.viewOf()?.onItemAction(t, position, index)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onStopLoading()
    }
}
