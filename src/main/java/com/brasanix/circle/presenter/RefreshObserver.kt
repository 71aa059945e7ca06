/*
 * Ignores the JSON reply and only hides the view's refresh indicator; errors get only base
 * handling.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback

class RefreshObserver(private val presenter: ContentListPresenter) : ErrorAwareCallback<com.google.gson.JsonObject>() {
    override fun onNext(t: com.google.gson.JsonObject) {
        presenter.viewOf()?.hideRefresh()
    }
}
