/*
 * Handles the reply to an administrator request from CircleAdministratorPresenter. On success the
 * view learns which list position to remove; on failure it gets onDeleteFailed.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.presenter.CircleAdministratorPresenter.Companion.viewOf

class FollowSubscriber(private val presenter: CircleAdministratorPresenter, private val position: Int) : ErrorAwareCallback<JsonObject>() {
    override fun onComplete()  = super.onComplete()

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onDeleteFailed()
    }

    /**
     * The JSON body is never read; reaching onNext alone counts as success.
     */
    override fun onNext(json: JsonObject)
            = presenter.viewOf()?.onAdministratorRemoved(position) ?: Unit
}
