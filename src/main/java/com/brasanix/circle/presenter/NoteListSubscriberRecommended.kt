package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

/**
 * Pushes recommended notes to the CollectListPresenter view; onNext skips the base class call,
 * onError does not.
 */
class NoteListSubscriberRecommended(p: CollectListPresenter) : ErrorAwareCallback<RecommendedBean>() {
    private val presenter = p
    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: RecommendedBean) {
        presenter.viewOf()?.onListLoaded(t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        presenter.viewOf()?.onError10(t)
    }

}
