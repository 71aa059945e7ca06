package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.LiveSettingModel
import com.brasanix.circle.view.LiveSettingView

/**
 * Presenter for live settings; its observers reach the view through `view`.
 */
class LivePresenter : BasePresenter<LiveSettingModel, LiveSettingView>() {

    // Exposes the view to the subscriber classes
    val view: LiveSettingView?
        get() = mView

    fun loadSettingLive() {
        // Settings are fetched with an empty parameter map.
        val params = LinkedHashMap<String, Any>()
        toSubscribe(mModel?.fetchSettingLive(params), SettingLiveObserver(this))
    }

    fun updateLiveStatus(id: String) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["id"] = id
        // Only the id is sent, and StatusObserver reports plain success or failure.
        toSubscribe(mModel?.updateStatus(params), StatusObserver(this))
    }
}
