/*
 * Hands a JSON reply meant for OrderPresenter to showAddressJson.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import org.json.JSONObject

class PointJsonCallback(private val presenter: OrderPresenter) : BaseObserver<JSONObject>() {
    override fun onNext(t: JSONObject?) {
        super.onNext(t)
        presenter.view()?.showAddressJson(t!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // Every error reaches the view, because orEmpty turns a null message into an empty one.
        presenter.view()?.onError(e?.message.orEmpty())
    }
}
