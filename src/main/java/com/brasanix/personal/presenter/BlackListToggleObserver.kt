/*
 * Reports a blacklist toggle back to the view by list position. Success calls showUnblockResult,
 * failure calls showBlackListError, and the response body is not read.
 */
package com.brasanix.personal.presenter

import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver

class BlackListToggleObserver(private val presenter: BlackListPresenter, private val position: Int) : BaseObserver<JsonObject>() {

    override fun onError(e: Throwable?) {
        super.onError(e)
        presenter.getView()?.showBlackListError(position)
    }

    override fun onNext(response: JsonObject?) {
        presenter.getView()?.showUnblockResult(position)
    }
}
