/*
 * Declares the callbacks an instant-messaging layer reports to its host: connection, conversation
 * and membership changes, send outcomes keyed by a client-side message id, custom messages and
 * revocations; several methods hand over a callback for passing results onward.
 */
package com.fensato.www.callback

import com.android.live.linstener.BaseLinstener
import com.fensato.www.bean.IMCustomBean
import com.fensato.www.utils.ShareHelper

interface ImEventListener : BaseLinstener {
    fun onConnected ()

    fun onConversationUpdate (callback: LoginCallback?)

    fun onUserJoined (conversationId: String)

    fun onSendSuccess (clientMsgId: String,status:String)

    fun onRequestResult (clientMsgId: String,msgId:String, code: Int, callback: TaskCallback)

    fun onSendResult (clientMsgId: String?,msgId: String?, callback: StatusCallback)

    fun onCustomMessage (bean: IMCustomBean, listener: ShareHelper.SendShopListener)

    fun onMessageRevoked(messageId:String)
}
