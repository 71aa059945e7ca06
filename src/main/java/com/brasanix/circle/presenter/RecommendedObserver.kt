package com.brasanix.circle.presenter

import com.brasanix.circle.presenter.PersonalNotesPresenter.Companion.viewOf
import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

/**
 * Tied to PersonalNotesPresenter; errors reach the view after the base callback handles them.
 */
class RecommendedObserver(private val presenter: PersonalNotesPresenter) : ErrorAwareCallback<RecommendedBean>() {
    override fun onNext(t: RecommendedBean) {
        presenter.viewOf()?.showRecommended(t)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.showLoadError(e)
    }
}
