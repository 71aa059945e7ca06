package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

/**
 * Hands the recommended notes, or the failure, to the view of NoteListPresenter2.
 */
class RecommendedFeedSubscriber(p: NoteListPresenter2) : ErrorAwareCallback<RecommendedBean>() {
    private val presenter = p
    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: RecommendedBean) {
        NoteListPresenter2.viewOf(presenter)?.onRecommendedLoaded(t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        NoteListPresenter2.viewOf(presenter)?.onDataError(t)
    }
}
