package com.brasanix.personal.presenter

import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver

class InviteInfoObserver(private val mPresenter: InvitationPresenter) : BaseObserver<JsonObject>() {

    override fun onError(e: Throwable?) {
        super.onError(e)
        e?.message?.let { mPresenter.getView()?.onError(it) }
    }

    /**
     * The raw JsonObject result goes to the view; null throws at the !! if a view exists.
     */
    override fun onNext(json: JsonObject?) {
        super.onNext(json)
        mPresenter.getView()?.showInvitationJson(json!!)
    }
}
