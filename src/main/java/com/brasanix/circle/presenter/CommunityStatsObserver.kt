/*
 * Passes a JSON reply to the view's member role display, together with the item position it was
 * created for; on error it reports that position as a failed action.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class CommunityStatsObserver(private val presenter: CommunityPresenter, private val position: Int): ErrorAwareCallback<JsonObject>() {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onActionFailed(position)
    }

    override fun onNext(t: JsonObject) {
        presenter.viewOf()?.showMemberRole(t, position)
    }

}
