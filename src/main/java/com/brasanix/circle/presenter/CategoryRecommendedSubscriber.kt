/*
 * Delivers a recommendation result to the ClassificationPresenter's view and reports failures
 * through onRecommendError. Nothing reaches the view when none is attached.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.presenter.ClassificationPresenter.Companion.viewOf

class CategoryRecommendedSubscriber(private val presenter: ClassificationPresenter) : ErrorAwareCallback<RecommendedBean>() {
    override fun onNext(bean: RecommendedBean) = presenter.viewOf()?.onRecommendLoaded(bean) ?: Unit

    override fun onComplete() = super.onComplete()

    override fun onError(e: Throwable) {
        // The base class handles the error before the view hears of the failure.
        super.onError(e)
        presenter.viewOf()?.onRecommendError(e)
    }
}
