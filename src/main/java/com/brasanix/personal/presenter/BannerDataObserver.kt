/*
 * Passes the JsonObject from BannerPresenter.loadBannerData to the view's showImageJson, and
 * reports failures to the view.
 */
package com.brasanix.personal.presenter

import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver
import java.net.UnknownHostException

class BannerDataObserver(private val mPresenter: BannerPresenter) : BaseObserver<JsonObject>() {

    override fun onNext(json: JsonObject?) {
        mPresenter.getView()?.showImageJson(json!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // UnknownHostException shows a fixed Chinese network-error text; other errors show their
        // own message, or nothing when that message is null.
        when (e) {
            is UnknownHostException -> {
                mPresenter.getView()?.onError("网络错误")
            }
            else -> e?.message?.let { mPresenter.getView()?.onError(it) }
        }
    }
}
