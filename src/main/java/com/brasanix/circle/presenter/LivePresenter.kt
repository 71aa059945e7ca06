/*
 * Starts the live-setting requests on its LiveSettingRequest model and pairs each with an observer
 * that reports to the LiveView exposed through view.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.LiveSettingRequest
import com.brasanix.circle.view.LiveView

class LivePresenter : BasePresenter<LiveSettingRequest, LiveView>() {

    // Exposes the view to the subscriber classes
    val view: LiveView?
        get() = mView

    fun loadLiveSettings() {
        val params = LinkedHashMap<String, Any>()
        // An empty map is sent, and toSubscribe receives null if no model is attached.
        toSubscribe(mModel?.fetchLiveSetting(params), SettingLiveObserver(this))
    }

    fun loadLiveStatus(id: String) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["id"] = id
        toSubscribe(mModel?.updateLiveSetting(params), StatusObserver(this))
    }
}
