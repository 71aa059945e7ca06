package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CreateCommunityAuthorityBean

/**
 * Forwards the authority result to the NoteListPresenter2 view; errors go to onDynamicError after
 * base handling.
 */
class CreateAuthoritySubscriber(p: NoteListPresenter2) : ErrorAwareCallback<CreateCommunityAuthorityBean>() {
    private val presenter = p
    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(t: CreateCommunityAuthorityBean) {
        NoteListPresenter2.viewOf(presenter)?.onAuthorityLoaded(t)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        NoteListPresenter2.viewOf(presenter)?.onDynamicError(t)
    }

}
