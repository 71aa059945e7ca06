/*
 * Implements ImEventListener by passing each callback and its arguments straight to a static
 * ImCircleComment call, and keeps no state of its own. The code fixes the pairing, not the
 * callback names: onUserJoined fetches a profile, onSendResult sets the nickname and avatar,
 * onConversationUpdate checks login, onRequestResult joins a group, onConnected clears IM,
 * onMessageRevoked opens a group chat and onSendSuccess creates a group.
 */
package com.zallalin.smthealth.base

import com.fensato.www.bean.IMCustomBean
import com.fensato.www.callback.ImEventListener
import com.fensato.www.callback.LoginCallback
import com.fensato.www.callback.StatusCallback
import com.fensato.www.callback.TaskCallback
import com.fensato.www.utils.ShareHelper.SendShopListener
import com.tencent.qcloud.tim.uikit.ImCircleComment

class ImCircleBridge:ImEventListener  {
    /**
     * The share listener is handed on, so goIMShop reports the send result straight back to the
     * caller.
     */
    override fun onCustomMessage(sendBean: IMCustomBean, sendShopLinsenter: SendShopListener) {
        ImCircleComment.goIMShop(sendBean,sendShopLinsenter)
    }

    override fun onUserJoined(id: String) {
        ImCircleComment.getSelfProfile(id)//获取用户信息
    }
    override fun onSendResult(nickname: String?, avatar: String?, callback: StatusCallback) {
        ImCircleComment.setSelfProfile(nickname, avatar,callback)//设置用户信息
    }

    override fun onConversationUpdate(callback: LoginCallback?) {
        ImCircleComment.isLogin(callback)//获取IM是否登录
    }

    override fun onRequestResult(
        groupId: String,
        communityName: String,
        type: Int,
        callback: TaskCallback
    ) {
        ImCircleComment.joinGroup(groupId, communityName,type,callback)//加入群组
    }

    override fun onConnected() {
        ImCircleComment.clearIM()
    }

    override fun onMessageRevoked(id: String) {
        ImCircleComment.goIMGroupChar(id)//跳转到群聊
    }

    override fun onSendSuccess(groupId: String, content: String) {
        ImCircleComment.createGroup(groupId, content)//创建群组
    }
}
