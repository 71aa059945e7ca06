/*
 * Stop callbacks; the success StopLiveBean may arrive null.
 */
package com.android.live.mvp.viewI

import com.android.live.bean.StopLiveBean
import com.miteria.common.baseUI.BaseView

interface LiveStopViewI : BaseView {
    fun showLiveStop(bean: StopLiveBean?)
    fun showLiveStopError()
}
