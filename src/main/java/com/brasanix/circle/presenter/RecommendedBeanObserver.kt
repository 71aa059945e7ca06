package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

/**
 * Passes a RecommendedBean loaded for LikePresenter to its view through LikePresenter.getView. An
 * error goes to the view's onLoadError.
 */
class RecommendedBeanObserver(private val presenter: LikePresenter) : ErrorAwareCallback<RecommendedBean>() {
    override fun onNext(bean: RecommendedBean) {
        LikePresenter.getView(presenter)?.onRecommendedLoaded(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        LikePresenter.getView(presenter)?.onLoadError(e)
    }
}
