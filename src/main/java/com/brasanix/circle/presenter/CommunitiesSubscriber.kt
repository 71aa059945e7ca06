package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendCommunitysBean

/**
 * Hands the recommended circles, or the failure, to the view of NoteListPresenter2.
 */
class CommunitiesSubscriber(p: NoteListPresenter2) : ErrorAwareCallback<RecommendCommunitysBean>() {
    private val presenter = p
    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: RecommendCommunitysBean) {
        NoteListPresenter2.viewOf(presenter)?.onRecommendCommunitiesLoaded(t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        NoteListPresenter2.viewOf(presenter)?.onCommunityError(t)
    }
}
