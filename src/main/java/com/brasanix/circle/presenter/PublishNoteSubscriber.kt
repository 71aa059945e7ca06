/*
 * Shows the recommended list that comes back after NoteActionPresenter.publishNote, after the base
 * onNext has run. Failures reach the view's onLoadError after base handling.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

class PublishNoteSubscriber(private val presenter: NoteActionPresenter) : ErrorAwareCallback<RecommendedBean>() {

    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: RecommendedBean) {
        super.onNext(t)
        presenter.getView()?.showRecommended(t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        presenter.getView()?.onLoadError(t)
    }

}
