/*
 * Delivers RecommendedBean results for CircleActionPresenter to its view. The base class's onNext
 * and onError run first, then the bean or the error reaches the view through getView.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

/**
 * des:推荐数据
 */
class RecommendedListObserver(private val presenter: CircleActionPresenter) : ErrorAwareCallback<RecommendedBean>() {
    override fun onNext(bean: RecommendedBean) {
        super.onNext(bean)
        CircleActionPresenter.getView(presenter)?.onRecommendedLoaded(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        CircleActionPresenter.getView(presenter)?.onError(e)
    }
}
