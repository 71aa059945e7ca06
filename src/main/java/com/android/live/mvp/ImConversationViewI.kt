/*
 * Callbacks ImConversationPresenter invokes with request outcomes; showError covers every failed
 * request, while noServer and showServiceMessage split on the service user's online status.
 */
package com.android.live.mvp

import com.fensato.www.bean.MessageBean
import com.fensato.www.bean.ServiceUserInfo
import com.miteria.common.baseUI.BaseView

interface ImConversationViewI : BaseView {
        fun deleteConversation()

        fun isServiceBind(isBind: Boolean)

        fun showError()

        fun showInterActionMessageCount(t:MessageBean)

        fun noServer(t:ServiceUserInfo)

        fun showServiceMessage(t: ServiceUserInfo)

        fun sendTencentSuccess()

    }
