/*
 * Handles messages posted from the member-center web page through the JS bridge. The data string
 * is parsed as JSON, and its "fun" key picks an action: two keys open InviteFriendsActivity and
 * two open InvitePosterActivity. "buy.member" starts a membership payment through the activity's
 * payManager. Unknown keys, or a missing "fun", do nothing.
 */
package com.brasanix.personal.activity

import com.alibaba.fastjson.JSON
import com.fensato.www.jsbridge.CallBackFunction
import com.fensato.www.jsbridge.JsBridgeHandler
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.tools.log.LogUtils

class MemberCenterWebHandler(private val activity: MemberCenterActivity) : JsBridgeHandler {
    override fun handler(data: String, function: CallBackFunction) {
        LogUtils.log("lk", "handler = submitFromWeb, data from web = $data")
        val json = JSON.parseObject(data)
        if (json.containsKey("fun")) {
            val func = json.getString("fun")
            when (func) {
                "toMyTeam" -> newIntentBuilder(activity, InviteFriendsActivity::class.java)
                        .start()
                //邀请海报
                "inviteFriends" -> newIntentBuilder(activity, InvitePosterActivity::class.java)
                        .start()
                //我的好友
                "myFriends" -> newIntentBuilder(activity, InviteFriendsActivity::class.java)
                        .start()
                "expandTeam" -> newIntentBuilder(activity, InvitePosterActivity::class.java)
                        .start()
                "buy.member" -> {
                    // Without "param" the purchase request is dropped silently.
                    if (json.containsKey("param")) {
                        /**
                         * param: {
                         * amount: 需要支付的金额 ,
                         * payChannel: 支付渠道
                         * nextLevel :  下一等级
                         * }
                         */
                        val param = json.getJSONObject("param")
                        val amount = param.getString("amount")
                        val nextType = param.getString("nextLevel")
                        val nextLevelName = param.getString("nextLevelName")
                        // The level name is saved on the activity before payment starts. It is
                        // saved even when payManager is null, in which case no payment is made.
                        activity.nextLevelName = nextLevelName
                        val payChannel = param.getString("payChannel")
                        activity.payManager?.payMember(amount, nextType, payChannel)

                    }
                }
            }
        }
    }

}
