package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.WXGroupBean

/**
 * The callbacks that WXGroupActivity implements, called by the observers of WXGroupPresenter.
 */
interface WxGroupView:BaseView{
    fun onWxGroupError(e: Throwable?)
    fun onWxGroupLoaded(bean: WXGroupBean?)
}
