/*
 * Shows recommended items for UserPostPresenter through showRecommended and reports failures
 * through the view's onError12. The base class's error handling runs first, and nothing is shown
 * without a view.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.presenter.UserPostPresenter.Companion.viewOf

class UserPostRecommendedSubscriber(private val presenter: UserPostPresenter) : ErrorAwareCallback<RecommendedBean>(){
    override fun onNext(bean: RecommendedBean) {
        presenter.viewOf()?.showRecommended(bean)
    }

    override fun onComplete() = super.onComplete()

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onError12(e)
    }
}
