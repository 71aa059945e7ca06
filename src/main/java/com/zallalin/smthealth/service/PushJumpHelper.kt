/*
 * Turns a push, banner or home-page JSON payload into navigation. dispatchJump reads "type" and
 * "value" and picks between two routes. startTargetPage maps the type to an activity, an IM chat,
 * a live call or a WeChat mini-program launch. handleBannerJump hands the nested "value" JSON to
 * the shared banner-click listener. When the user is not logged in, a gated type is sent to the
 * login screen instead, and the whole payload is saved under AppConfig.exitAction so the jump
 * stays pending until a later non-login start clears it.
 */
package com.zallalin.smthealth.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.android.live.linstener.ModelLinsenterHelper
import com.fensato.www.bean.AppJumpParamsBean
import com.fensato.www.bean.MyBannerClickBean
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.config.AppConfig
import com.brasanix.circle.activity.CircleApplyManagerActivity
import com.brasanix.circle.activity.CircleNewMembersActivity
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.personal.activity.ChangeShopActivity
import com.brasanix.personal.activity.InviteFriendsActivity
import com.brasanix.personal.activity.LuckyDrawActivity
import com.brasanix.personal.activity.MemberCenterActivity
import com.brasanix.personal.activity.SignInActivity
import com.brasanix.tools.prefs.AppPrefs
import com.zallalin.mitao.network.net.NetConfig
import com.zallalin.shop.activity.ProductDetailsActivity
import com.zallalin.smthealth.activity.collage.CollageNewListActivity
import com.zallalin.smthealth.activity.collage.CollagePaySuccessActivity
import com.zallalin.smthealth.activity.GeneralWebActivity
import com.zallalin.smthealth.activity.shop.OrderDetailsActivity
import com.zallalin.smthealth.base.JGBaseApplication
import com.zallalin.smthealth.common.AppUtils
import com.zallalin.smthealth.im.chat.ChatActivity
import com.zallalin.smthealth.navigation.LoginNavigator
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class PushJumpHelper {

    companion object {
        /**
         * dispatchJump checks membership here: a listed type goes to startTargetPage even when
         * "value" is present. A type not listed, such as HD_XRZX, reaches startTargetPage only
         * when "value" is empty, and otherwise takes the banner route.
         */
        private var jumpTypes = arrayListOf(
            "DDFH",//订单
            "PTCG",//拼团

            "HD_QD",//活动签到
            "HD_CJ",//活动抽奖配置
            "HD_DH",//积分兑换
            "HD_CZPT",//超值拼团

            "HD_CZPT",//超值拼团
            "H5",//加载普通网页

            "JOIN_GROUP",//加入群
            "NEW_NOTE",//针对帖子/活动/会议/直播类型
            "NEW_BLOOD_COMMUNITY",//新的成员
            "NEW_BLOOD_COMMUNITY_APPLY",//申请加入社群消息

            "KILL_GOODS",//秒杀
            "MEMBER_UP",//会员升级
            "BARGAINSUCCESS",//砍价
            "LIVESHOWTIME",//直播预约推送
            "FY_MEMBER_UPGRADE",// 会员升级推送
            "PROMOTE_ORDERS",// 推广订单推送
            "MY_FRIENDS",// 邀请好友
            "KJ_PROCESSING_TYPE",// 服务中心 - 进度条
            "KJ_TLJ_USE_MALL_TYPE"// 免费领取电子券
        )

        // 未登录时改为跳转登录页，并保存待执行的跳转参数
        private fun Intent?.applyLoginRedirect(context: Context, extra: String): Intent = this!!.apply {
            // Only the target class changes, so the NEW_TASK flag set earlier is kept. The
            // receiver is force-unwrapped, and every caller passes the non-null intent.
            setClass(context, LoginNavigator.getLoginActivityClass())
            // The full raw payload is stored, not just the type, so the pending jump can be
            // rebuilt after login. startTargetPage keeps this value only when the final component
            // is the login activity.
            AppPrefs.putString(AppConfig.exitAction, extra)
        }
    }

    //跳转 首页/Banner/推送
    //extra json字符串
    fun dispatchJump(context: Context, extra: String) {
        var typeStatic: String?
        var valueStatic: String?
        val jo = JSON.parseObject(extra)
        // The route depends on the key "value", while startTargetPage reads the target id from
        // "id". The same payload can carry both.
        typeStatic = jo.getString("type")
        valueStatic = jo.getString("value")

        //直接跳转页面 push
        if (jumpTypes.contains(typeStatic) || TextUtils.isEmpty(valueStatic)) {
            startTargetPage(context, extra)
        } else {//走Banner
            handleBannerJump(context, extra)
        }
    }

    //根据类型 显示不同界面
    fun startTargetPage(context: Context, extra: String) {
        // pageType is the extra key under which `value` (the id) is attached. pageValue is the
        // extra key for `url`. An empty key means that extra is skipped, so a branch clears
        // pageValue to "" whenever its target does not take a url.
        var pageType = ""
        var pageValue = "url"
        var value: String
        var type: String?
        var url: String?
        var intent: Intent?
        val jo = JSON.parseObject(extra)
        type = jo.getString("type")
        // A missing "id" or "url" becomes "", so every extra attached later is non-null.
        value = if (jo.containsKey("id")) {
            jo.getString("id")
        } else {
            ""
        }
        url = if (jo.containsKey("url")) {
            jo.getString("url")
        } else {
            ""
        }
        intent = Intent()
        // NEW_TASK is required because the context may not be an Activity, for example when called
        // from a push service.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        when (type) {
            "H5"-> {//加载普通网页
                intent.setClass(context, GeneralWebActivity::class.java)
            }
            "HD_QD" -> {//签到
                // Each login-gated branch reads the "isLogin" pref. On false it redirects to
                // login, and any pageType stays "", so no id extra is attached.
                if (AppPrefs.getBoolean("isLogin")) {
                    intent.setClass(context, SignInActivity::class.java)
                } else {
                    intent.applyLoginRedirect(context, extra)
                }
                pageValue = ""
            }
            "HD_CJ" -> {//抽奖
                if (AppPrefs.getBoolean("isLogin")) {
                    intent.setClass(context, LuckyDrawActivity::class.java)
                } else {
                    intent.applyLoginRedirect(context, extra)
                }
                pageValue = ""
            }
            "HD_CZPT" -> {//超值拼团 ,超值拼团入口
                intent.setClass(context, CollageNewListActivity::class.java)
                intent.putExtra(CollageNewListActivity.getCollageTypeExtra(), CollageNewListActivity.getCommonType())
                pageValue = ""
            }
            "HD_DH" -> {//积分兑换
                if (AppPrefs.getBoolean("isLogin")) {
                    // The personal-center URL gets the current user's parameters appended, and it
                    // is passed under "url" directly instead of through pageValue.
                    val url =
                        AppUtils.appendUserParams(UrlConstants.personalCenterUrl, JGBaseApplication.getInstance())
                    intent.setClass(context, GeneralWebActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("level", "等级说明")
                } else {
                    intent.applyLoginRedirect(context, extra)
                }
                pageValue = ""
            }
            "HD_XRZX" -> {//新人专享
                intent.setClass(context, CollageNewListActivity::class.java)
                intent.putExtra(CollageNewListActivity.getCollageTypeExtra(), CollageNewListActivity.getNewGuestType())
                pageValue = ""
            }
            "PTCG" -> {//拼团成功的groupId
                if (AppPrefs.getBoolean("isLogin")) {
                    intent.setClass(context, CollagePaySuccessActivity::class.java)
                    // The id is attached as "groupId" only on the logged-in path.
                    pageType = "groupId"
                } else {
                    intent.applyLoginRedirect(context, extra)
                }
                pageValue = ""
            }
            "NEW_NOTE" -> {
                pageType = "post_id"
                pageValue = ""
                intent.setClass(context, CommentsListActivity::class.java)
                // For example, mediaType "article" gives skip_page_type 22; any other or missing
                // mediaType gives 11.
                val skipPageType =
                    if (jo.containsKey("mediaType") && jo.getString("mediaType") == "article") {
                        22
                    } else 11
                intent.putExtra("skip_page_type", skipPageType)
            }
            "JOIN_GROUP" -> {
                intent.setClass(context, ChatActivity::class.java)
                val chatInfo = ChatInfo()
                // The IM SDK conversation for group id `value` supplies the display name, and a
                // null group name falls back to "". The ChatInfo travels as the "chatInfo" extra.
                val conversation =
                    TIMManager.getInstance().getConversation(TIMConversationType.Group, value)
                chatInfo.chatName = if (conversation.groupName == null) "" else conversation.groupName
                chatInfo.id = value
                chatInfo.type = TIMConversationType.Group
                intent.putExtra("chatInfo", chatInfo)
                pageValue = ""
            }
            "NEW_BLOOD_COMMUNITY" -> {//新的成员
                intent.setClass(context, CircleNewMembersActivity::class.java)
                pageType = "circle_id"
                pageValue = ""
            }
            "NEW_BLOOD_COMMUNITY_APPLY" -> {//申请加入社群
                intent.setClass(context, CircleApplyManagerActivity::class.java)
                pageType = "circle_id"
                pageValue = ""
            }
            "KILL_GOODS" -> {//秒杀
                pageType = "proId"
                pageValue = ""
                intent.setClass(context, ProductDetailsActivity::class.java)
            }
            "MEMBER_UP" -> {//会员升级
                openMemberMiniProgram(context)
                pageValue = ""
            }
            "DDFH" -> {//订单详情
                if (AppPrefs.getBoolean("isLogin")) {
                    // The order id is handed to OrderDetailsActivity through AppPrefs under
                    // "order_id", not as an intent extra.
                    AppPrefs.putString("order_id", value)
                    intent.setClass(context, OrderDetailsActivity::class.java)
                } else {
                    intent.applyLoginRedirect(context, extra)
                }
                pageValue = ""
            }
            "LIVESHOWTIME" -> {
                //直播预约
                if (AppPrefs.getBoolean("isLogin")){
                    // The id is parsed as an Int for the live call. Nothing is done when logged
                    // out, and no activity is started for this type (see below).
                    ModelLinsenterHelper.getInstener().goLive(value.toInt(), arrayListOf(), context)
                }
                pageValue = ""
            }
            "FY_MEMBER_UPGRADE" -> {// 会员升级推送 入口
                if (AppPrefs.getBoolean("isLogin")) {
                    intent.setClass(context, MemberCenterActivity::class.java)
                    // This overrides the url from the payload. pageValue stays "url", so the
                    // extras become "title"="会员中心" and "url"=this member-center address with the
                    // user id and token.
                    url = UrlConstants.memberCenterUrl + "&userId=" + AppPrefs.getString("userID") + "&access_token=" + AppPrefs.getString("token")
                    pageType = "title"
                    value = "会员中心"
                } else {
                    intent.applyLoginRedirect(context, extra)
                    pageValue = ""
                }
            }
            "MY_FRIENDS" -> {// 邀请好友
                if (AppPrefs.getBoolean("isLogin")) {
                    intent.setClass(context, InviteFriendsActivity::class.java)
                } else {
                    intent.applyLoginRedirect(context, extra)
                }
                pageValue = ""
            }
            "KJ_TLJ_USE_MALL_TYPE" ->{// 免费领取电子券
                if (AppPrefs.getBoolean("isLogin")) {
                    intent.setClass(context, ChangeShopActivity::class.java)
                } else {
                    intent.applyLoginRedirect(context, extra)
                }
                pageValue = ""
            }
            else -> {
                // Unknown types, and listed types without a branch such as KJ_PROCESSING_TYPE,
                // just bring the app's own launcher activity to the front. RESET_TASK_IF_NEEDED
                // plus NEW_TASK reuse an existing task where there is one.
                intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                intent.flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK
                pageValue = ""
            }
        }
        // For example, {"type":"KILL_GOODS","id":"123"} leaves ProductDetailsActivity with only
        // proId="123", because pageValue is "". An H5 payload gets only url=<url>, because
        // pageType is "".
        intent.apply {
            if (!TextUtils.isEmpty(pageType)) putExtra(pageType, value)
            if (!TextUtils.isEmpty(pageValue)) putExtra(pageValue, url)
        }
        // These types act without an activity. BARGAINSUCCESS has no branch, so it builds the
        // launcher intent above, which is then not started.
        if (type == "MEMBER_UP" || type == "LIVESHOWTIME" || type == "BARGAINSUCCESS") {//不需要启动activity

        } else {
            try {
                // A pending jump is dropped whenever navigation reaches a real target, and it
                // survives only when this start goes to the login activity. An exception from
                // startActivity is printed and swallowed.
                if (LoginNavigator.getLoginActivityClass().name != intent.component?.className) {
                    AppPrefs.putString(AppConfig.exitAction, "")
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 处理banner跳转
     */
    fun handleBannerJump(context: Context, extra: String) {
        val parseObject = JSON.parseObject(extra)
        // "value" must itself be a JSON object string. Its dictValue and functionName are copied
        // onto the click bean, along with the full params object.
        val bannerAppJumpParams = JSON.parseObject(parseObject.getString("value"), AppJumpParamsBean::class.java)
        val bannerClickBean = MyBannerClickBean()
        bannerClickBean.setDictValue(bannerAppJumpParams.getDictValue())
        bannerClickBean.setFunctionName(bannerAppJumpParams.getFunctionName())
        bannerClickBean.setBannerAppJumpParams(bannerAppJumpParams)
        bannerClickBean.setClickType(1)
        ModelLinsenterHelper.getInstener().onBannerClick(context, bannerClickBean)
    }

    /**
     * 调起小程序使用
     */
    private fun openMemberMiniProgram(context: Context) {
        val appID = "YOUR_WECHAT_APP_ID" // 填移动应用(App)的 AppId，非小程序的AppID
        // The API is created with the mobile app's id, while the request's userName carries the
        // mini program's id.
        val api = WXAPIFactory.createWXAPI(context, appID)

        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        req.path = "pages/upgrade-member/member-center?isApp=1"                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // The release build opens the release mini program, and any other NetConfig.buildType
        // opens the preview one.
        if (NetConfig.buildType == "release") {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        } else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW // 可选打开 开发版，体验版和正式版
        }
        api.sendReq(req)
    }
}
