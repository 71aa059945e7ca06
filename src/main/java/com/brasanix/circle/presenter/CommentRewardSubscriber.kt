/*
 * Reports a reward's integral result to the content view along with the tab index given at
 * construction; on failure it asks the view to refresh its comments.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class CommentRewardSubscriber(private val presenter : ContentPresenter, private val tabIndex : Int) : ErrorAwareCallback<IntegralBean>() {
    override fun onNext(bean: IntegralBean) {
        super.onNext(bean)
        presenter.viewOf()?.onCommentReward(tabIndex, bean)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onCommentsRefresh()
    }
}
