package com.brasanix.personal.mvp.view

import com.fensato.www.bean.MessageBean
import com.miteria.common.baseUI.BaseView

/**
 * 消息视图回调
 */
interface MessageView : BaseView {

    /**
     * 显示消息
     */
    fun showMessage(message: MessageBean)
}
