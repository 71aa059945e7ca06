/*
 * Follows the same pattern as RecommendedListSubscriber, but for PostPresenter: the
 * RecommendedBean goes to onDataLoaded and the Throwable goes to onError.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

class RecommendedSubscriber(private val presenter: PostPresenter) : ErrorAwareCallback<RecommendedBean>() {

    override fun onNext(t: RecommendedBean) {
        presenter.viewOf()?.onDataLoaded(t)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onError(e)
    }

}
