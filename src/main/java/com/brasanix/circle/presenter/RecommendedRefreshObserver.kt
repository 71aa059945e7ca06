/*
 * Passes a refreshed recommendation list to the details view, with failures sent to
 * onRequestError.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

class RecommendedRefreshObserver(val owner: PostCircleDetailsPresenter) : ErrorAwareCallback<RecommendedBean>(){
    override fun onNext(bean: RecommendedBean) {
        owner.viewOf()?.onRecommendedLoaded(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Runs the base error handling, then hands the error to the view.
        owner.viewOf()?.onRequestError(e)
    }
}
