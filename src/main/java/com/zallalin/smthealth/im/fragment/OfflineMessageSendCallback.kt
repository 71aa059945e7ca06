package com.zallalin.smthealth.im.fragment

import com.miteria.common.utils.FileLogger
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack

class OfflineMessageSendCallback internal constructor() : TIMValueCallBack<TIMMessage> {
    override fun onSuccess(message: TIMMessage?) {
        FileLogger.verbose("DevConversationaa", "发送我离线了消息成功")
    }

    override fun onError(code: Int, desc: String?) {
        FileLogger.verbose("DevConversationaa", "发送离线消息失败")
    }
}
