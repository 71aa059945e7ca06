package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.WXGroupBean

/**
 * Receives either the loaded group bean or the error from that request.
 */
interface WxGroupView:BaseView{
    fun onWxGroupLoaded(bean:WXGroupBean)
    fun onWxGroupError(error:Throwable)
}
