/*
 * Returns the integral result of a like from SearchGoodsReviewPresenter.like to the view, together
 * with the liked item's position.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.presenter.SearchGoodsReviewPresenter.Companion.viewOf

class NoteLikeSubscriber(private val presenter: SearchGoodsReviewPresenter, private val position : Int) : ErrorAwareCallback<IntegralBean>(){
    override fun onNext(bean: IntegralBean) {
        // The base onNext receives the bean before the view is told.
        super.onNext(bean)
        presenter.viewOf()?.onIntegralResult(position, bean)
    }

    override fun onComplete() = super.onComplete()

    override fun onError(e: Throwable) {
        // On failure the view's onEmpty is called, and the error itself is not passed on.
        super.onError(e)
        presenter.viewOf()?.onEmpty()
    }
}
