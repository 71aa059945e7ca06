/*
 * Delivers a page of members loaded by CommunityMemberPresenter.loadMembers to the view, or passes
 * the error to onLoadError once the base class has handled it.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleMembersBean

class MembersObserver(private val presenter: CommunityMemberPresenter) : ErrorAwareCallback<CircleMembersBean>() {
    override fun onNext(bean: CircleMembersBean) {
        CommunityMemberPresenter.viewOf(presenter)?.onMembersLoaded(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        CommunityMemberPresenter.viewOf(presenter)?.onLoadError(e)
    }
}
