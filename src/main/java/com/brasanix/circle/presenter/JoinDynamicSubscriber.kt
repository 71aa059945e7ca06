package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.JoinCommunityNewDynamicInfoBean

/**
 * Sends dynamic info to the NoteListPresenter2 view; errors reach onJoinError after the base class
 * handles them.
 */
class JoinDynamicSubscriber(p: NoteListPresenter2) : ErrorAwareCallback<JoinCommunityNewDynamicInfoBean>() {
    private val presenter = p
    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: JoinCommunityNewDynamicInfoBean) {
         NoteListPresenter2.viewOf(presenter)?.onDynamicInfoLoaded(t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        NoteListPresenter2.viewOf(presenter)?.onJoinError(t)
    }
}
