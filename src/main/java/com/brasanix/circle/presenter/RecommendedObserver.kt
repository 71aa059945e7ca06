package com.brasanix.circle.presenter

import com.brasanix.circle.presenter.NotePresenter3.Companion.viewOf
import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

/**
 * Tied to NotePresenter3; errors reach the view after the base callback handles them.
 */
class RecommendedObserver(private val presenter: NotePresenter3) : ErrorAwareCallback<RecommendedBean>() {
    override fun onNext(t: RecommendedBean) {
        presenter.viewOf()?.showRecommended(t)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.showLoadError(e)
    }
}
