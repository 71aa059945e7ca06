package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

/**
 * Delivers category note results to the CategoryNoteListPresenter view; nothing is shown when no view is
 * attached.
 */
class RecommendedNotesSubscriber(p: CategoryNoteListPresenter) : ErrorAwareCallback<RecommendedBean>() {
    private val presenter = p

    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: RecommendedBean) {
        super.onNext(t)
        presenter.getView()?.showRecommended(t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        presenter.getView()?.onError(t)
    }
}
