/*
 * Passes an updated integral result for the item at position to the view; on error it only tells
 * the view that loading has ended.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class ScoreLoadSubscriber(private val presenter : UserPostPresenter, private val position : Int) : ErrorAwareCallback<IntegralBean>() {
    override fun onNext(bean: IntegralBean) {
        super.onNext(bean)
        presenter.view?.onIntegralUpdated(position, bean)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view?.onLoadEnd()
    }
}
