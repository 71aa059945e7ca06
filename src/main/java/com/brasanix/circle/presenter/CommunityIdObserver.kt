/*
 * On any result, tells a UserStarPresenter's view to add the communityId given at construction to
 * its black list, ignoring the JsonObject's content. Errors go to onLoadError.
 */
package com.brasanix.circle.presenter

import com.google.gson.JsonObject
import com.brasanix.circle.api.ErrorAwareCallback

class CommunityIdObserver internal constructor(private val presenter: UserStarPresenter, private val communityId: String) : ErrorAwareCallback<JsonObject>() {

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.viewOf()?.onLoadError(e)
    }

    override fun onNext(result: JsonObject) {
        presenter.viewOf()?.addToBlackList(communityId)
    }
}
