/*
 * Listens to IM connection events and only writes them to the file log under one tag. It logs
 * disconnects with their code and description, being forced offline, and received group tips.
 */
package com.zallalin.smthealth.activity

import com.miteria.common.utils.FileLogger
import com.tencent.imsdk.TIMGroupTipsElem
import com.tencent.qcloud.tim.uikit.base.IMEventListener

class ImConnectionListener: IMEventListener() {
    override fun onDisconnected(code: Int, desc: String) {
        FileLogger.verbose("DaLongIM", "哈哈哈$code            $desc")
    }

    override fun onForceOffline() {
        FileLogger.verbose("DaLongIM", "准备退出登录")
    }

    override fun onGroupTipsEvent(elem: TIMGroupTipsElem?) {
        // The base handler runs first, so any default group-tips handling still happens before
        // this log line.
        super.onGroupTipsEvent(elem)
        FileLogger.verbose("DaLongIM", "收到了groupTips")

    }
}
