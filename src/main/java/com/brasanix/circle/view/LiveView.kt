package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.SettingLiveBean

/**
 * onSaved, onFinish and onShow take no data. Only onLiveSettingLoaded carries a result.
 */
interface LiveView : BaseView {

    fun onLiveSettingLoaded(it: SettingLiveBean)
    fun onSaved()
    fun onFinish()

    fun onShow()


}
