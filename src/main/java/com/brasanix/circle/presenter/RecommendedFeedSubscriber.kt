package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

/**
 * The type parameter is nullable, so a null result is passed straight on to onRecommendedLoaded.
 */
class RecommendedFeedSubscriber(p: NoteListPresenter2) : ErrorAwareCallback<RecommendedBean?>() {
    private val presenter = p
    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: RecommendedBean) {
        presenter.viewOf()?.onRecommendedLoaded(t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        presenter.viewOf()?.onDataError(t)
    }
}
