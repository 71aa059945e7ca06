/*
 * Handles the JsonObject reply to the set-admin request from CommunityMemberPresenter.setAdmin,
 * passing the stored list position to the view's onSelectMember on success.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class AdminRoleObserver(
    private val presenter: CommunityMemberPresenter,
    private val position: Int,
) : ErrorAwareCallback<JsonObject>() {
    override fun onComplete() {
        super.onComplete()

    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // After the base class handles the error, the view is asked to retry; nothing happens when
        // viewOf returns null because no view is attached.
        CommunityMemberPresenter.viewOf(presenter)?.onRetry()
    }

    override fun onNext(result: JsonObject) {
        CommunityMemberPresenter.viewOf(presenter)?.onSelectMember(position)
    }
}
