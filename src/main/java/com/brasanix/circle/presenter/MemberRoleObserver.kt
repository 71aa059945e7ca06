package com.brasanix.circle.presenter

import com.google.gson.r
import com.brasanix.circle.api.ErrorAwareCallback

/**
 * Owner transfer result; success reports only position, and the response body is ignored.
 */
class MemberRoleObserver(private val presenter: CommunityMemberPresenter, private val position: Int) : ErrorAwareCallback<r>() {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        CommunityMemberPresenter.viewOf(presenter)?.onMemberRoleError()
    }

    override fun onNext(result: r?) {
        CommunityMemberPresenter.viewOf(presenter)?.onMemberRoleUpdated(position)
    }

}
