/*
 * Handles the JsonObject reply to CommunityMemberPresenter.transferOwner. On success it passes the
 * row position to the view's onItemClick, and on error it asks the view to retry.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class MemberRoleObserver(private val presenter: CommunityMemberPresenter, private val position: Int) : ErrorAwareCallback<JsonObject>() {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        CommunityMemberPresenter.viewOf(presenter)?.onRetry()
    }

    override fun onNext(result: JsonObject) {
        // The JSON content is ignored; only the position reaches the view.
        CommunityMemberPresenter.viewOf(presenter)?.onItemClick(position)
    }

}
