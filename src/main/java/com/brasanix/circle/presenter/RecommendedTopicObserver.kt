/*
 * Gives a RecommendedTopicBean from a BannerPresenter request to the view's onTopicResult. On
 * error it only calls hideIndicator, after ErrorAwareCallback's own handling.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedTopicBean

class RecommendedTopicObserver internal constructor(private val presenter: BannerPresenter) : ErrorAwareCallback<RecommendedTopicBean>() {

    override fun onNext(result: RecommendedTopicBean) {
        presenter.viewOf()?.onTopicResult(result)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.hideIndicator()
    }
}
