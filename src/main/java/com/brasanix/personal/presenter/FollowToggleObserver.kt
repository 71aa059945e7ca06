/*
 * Reports a follow change from FollowPresenter. Success gives showFollowError the isCancel value
 * the request used, and an error gives its message or an empty string.
 */
package com.brasanix.personal.presenter

import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver

class FollowToggleObserver(private val presenter: FollowPresenter, private val isCancel: Int) : BaseObserver<JsonObject>() {
    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.getView()?.onError(e?.message.orEmpty())
    }

    override fun onNext(response: JsonObject?) {
        presenter.getView()?.showFollowError(isCancel)
    }

}
