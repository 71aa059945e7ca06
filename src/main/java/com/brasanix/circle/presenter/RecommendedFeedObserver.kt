/*
 * Passes a recommendation feed to the details view, with failures sent to onLoadFailed.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

class RecommendedFeedObserver(val owner: PostCircleDetailsPresenter) : ErrorAwareCallback<RecommendedBean>(){
    override fun onNext(bean: RecommendedBean) {
        owner.viewOf()?.onRecommendedLoaded(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Runs the base error handling, then hands the error to the view.
        owner.viewOf()?.onLoadFailed(e)
    }
}
