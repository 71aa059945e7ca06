package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.SettingLiveBean

/**
 * The callbacks that SettingLiveActivity implements, called by the observers of LivePresenter.
 */
interface LiveView : BaseView {
    fun showSettings(bean: SettingLiveBean?)
    fun onEmpty()
    fun returnSelection()
    fun onNetworkError()
}
