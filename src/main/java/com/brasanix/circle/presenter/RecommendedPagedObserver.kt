/*
 * Reaches the view through the viewOf imported from SearchGoodsReviewPresenter's companion: the
 * base onNext runs, then the list is shown; failures reach onLoadFailed after base handling.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.presenter.SearchGoodsReviewPresenter.Companion.viewOf
import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

class RecommendedPagedObserver(private val presenter: SearchGoodsReviewPresenter) : ErrorAwareCallback<RecommendedBean>() {
    override fun onNext(t: RecommendedBean) {
        super.onNext(t)
        presenter.viewOf()?.showRecommendList(t)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onLoadFailed(e)
    }
}
