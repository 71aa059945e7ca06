/*
 * Answers a follow request sent by CareLivePresenter.
 */
package com.brasanix.personal.presenter

import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver

class FollowCallback(private val presenter: CareLivePresenter,private val isCancel:Int) : BaseObserver<JsonObject>() {
    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.view()?.onError(e?.message.orEmpty())
    }
    override fun onNext(t: JsonObject?) {
        // The response body is ignored. The view gets back the isCancel flag this callback was
        // created with.
        presenter.view()?.showCareLiveError(isCancel)
    }


}
