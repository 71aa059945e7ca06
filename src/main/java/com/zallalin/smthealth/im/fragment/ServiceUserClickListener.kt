package com.zallalin.smthealth.im.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.fensato.www.bean.ServiceUserInfo
import com.miteria.common.utils.FileLogger
import com.brasanix.tools.prefs.AppPrefs
import com.zallalin.smthealth.R
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

internal class ServiceUserClickListener(
    private val fragment: ConversationFragment,
    private val info: ServiceUserInfo
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val chatInfo = ChatInfo().apply {
            id = info.result.sellerIMId
            chatName = info.result.sellerIMNickname
            if (info.result.sellerIMOnlineStatus == "0") {
                offLineMessage = info.result.offlineSendMsg
            }
        }
        FileLogger.verbose("DevConversation", "即将点击，查看客服在不在线状态${info.result.sellerIMOnlineStatus}")
        ARouter.getInstance().build("/app/chat").withSerializable("chatInfo", chatInfo).navigation(fragment.activity)
        fragment.view!!.findViewById<UnreadCountTextView>(R.id.tvNread).visibility = View.GONE
        info.result.count = 0
        val serviceUserInfo = JSON.toJSONString(info)
        FileLogger.verbose("DevConversation", "点击了，标识成已读    $serviceUserInfo")
        AppPrefs.putString3("service_userinfo", serviceUserInfo)
    }
}
