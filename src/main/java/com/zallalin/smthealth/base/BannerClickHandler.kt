/*
 * Turns a banner tap into a navigation action chosen by the banner's dictValue code. onBannerClick
 * first sends signed-out users to the phone login route for codes that need an account, then
 * clears the stored exit action and dispatches to ARouter routes, direct Activity starts, WeChat
 * mini program launches, an EventBus post, or an in-app web page. Web pages go through
 * openWebPage, which adds shared query parameters and, only for hosts accepted by isTrustedHost,
 * the user's id and token. Live-room jumps, from a banner or from openLiveShow, go to the
 * companion's fetchLiveShowInfo, which shows a loading dialog and then requests the room info off
 * the main thread.
 */
package com.zallalin.smthealth.base

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.support.v7.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.android.live.http.BaseApiService
import com.fensato.www.bean.MyBannerClickBean
import com.fensato.www.callback.BannerListener
import com.fensato.www.eventbus.GoWxAppletEvent
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.config.ApiEndpoints
import com.fensato.www.utils.config.AppConfig
import com.fensato.www.utils.newIntentBuilder
import com.fensato.www.utils.startActivityWithOptionalExtra
import com.miteria.common.net.RetrofitClient
import com.miteria.common.utils.FileLogger
import com.brasanix.circle.activity.AllCircleTwoActivity
import com.brasanix.circle.activity.CaseShareActivity
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.activity.CreateAndUpdateTopicActivity
import com.brasanix.circle.activity.CreateCircleActivity
import com.brasanix.circle.activity.GoodsReviewActivity
import com.brasanix.circle.activity.PostReleaseActivity
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.customviews.dialog.BaseLoadingDialog
import com.brasanix.personal.activity.FeedbackActivity
import com.brasanix.personal.activity.InvitePosterActivity
import com.brasanix.personal.activity.LuckyDrawActivity
import com.brasanix.tools.prefs.AppPrefs
import com.zallalin.mitao.network.net.NetConfig
import com.zallalin.shop.activity.MallLiveListActivity
import com.zallalin.shop.activity.MyCouponActivity
import com.zallalin.shop.activity.ProductDetailsActivity
import com.zallalin.shop.activity.SecondsKillActivity
import com.zallalin.smthealth.activity.ZmhMainActivity
import com.zallalin.smthealth.activity.center.MyOrderAllActivity
import com.zallalin.smthealth.activity.collage.CollageNewListActivity
import com.zallalin.smthealth.activity.shop.ShoppingCartActivity
import com.zallalin.smthealth.im.chat.ChatActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.zmt.NoConsultantActiviry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * 轮播图点击跳转：统一处理 MyBannerClickBean 的 dictValue，内置登录校验与各跳转
 */
class BannerClickHandler : BannerListener {

    /**
     * Many branches cast context to Activity (and one to AppCompatActivity), so callers must pass
     * an Activity; any other Context makes those casts throw ClassCastException. Branches that
     * read externalParameter do nothing when the params or a required key is missing.
     */
    override fun onBannerClick(context: Context, bannerClickBean: MyBannerClickBean) {
        // 需要登录的跳转项：未登录时跳转登录页，不执行后续跳转
        val needLoginDictValues = setOf("JFRWZY", "NEWHYZX", "XRZXPT", "GWC", "QDY", "JFSC", "SRGW", "WDDD", "WXGW", "YJFK", "YQHY", "ZBJM", "CJDZP", "CJQZY", "FBHTY", "FBTZY", "QZTLQ", "WDYHQ")
        // The login gate is a plain membership test on the code, so codes outside the set, for
        // example "GBKZX" or "KILL_ACTIVITY", run for signed-out users as well.
        if (bannerClickBean.dictValue in needLoginDictValues && !AppPrefs.isLoggedIn()) {
            // Returning here skips the exitAction reset below, so that stored value is only
            // cleared when a jump actually goes ahead.
            ARouter.getInstance().build("/login/phone").navigation(context)
            return
        }

        // Runs before every dispatched jump, including codes that end up doing nothing in the else
        // branch.
        AppPrefs.putString(AppConfig.exitAction, "")

        // Exact codes are matched first; anything not listed falls to the else branch, which can
        // still open a web page.
        when (bannerClickBean.dictValue) {
            "JFRWZY" -> openScoreCenter(context)
            "NEWHYZX" -> {
                // The user id and token are joined with "&" directly onto memberCenterUrl, without
                // the "?" or "&" choice that openWebPage makes.
                val url = UrlConstants.memberCenterUrl + "&userId=${AppPrefs.getString("userID")}" + "&access_token=${AppPrefs.getString("token")}"
                ARouter.getInstance().build("/center/member").withString("url", url).withString("title", "会员中心").navigation(context)
            }
            "XRZXPT" -> {
                val mIntentBuilder = (context as Activity).newIntentBuilder(CollageNewListActivity::class.java)
                mIntentBuilder.putIntentExtra(CollageNewListActivity.getCollageTypeExtra(), CollageNewListActivity.getNewGuestType())
                mIntentBuilder.start()
            }
            "KILL_ACTIVITY" -> { (context as Activity).newIntentBuilder(SecondsKillActivity::class.java).start() }
            "BAIWENBAIDA" -> {
                // Only the presence of bannerAppJumpParams is checked; its fields are not read,
                // and the title comes from functionName.
                bannerClickBean.bannerAppJumpParams?.let { _ ->
                    ARouter.getInstance().build("/qa/ask/answer").withString("titleName", bannerClickBean.functionName).withString("code", "BAIWENBAIDA").navigation(context)
                }
            }
            "JIANKANGBAIKE" -> {
                bannerClickBean.bannerAppJumpParams?.let { _ ->
                    ARouter.getInstance().build("/qa/health_encyclopedia").withString("health_title", bannerClickBean.functionName).withString("health_code", "JIANKANGBAIKE").navigation(context)
                }
            }
            "NEW_INDEX" -> {
                val mIntentBuilder = (context as Activity).newIntentBuilder(ZmhMainActivity::class.java)
                mIntentBuilder.putIntentExtra("type", "0")
                mIntentBuilder.start()
            }
            "TKGOODS" -> {
                // goodsId is read as a Long and passed on as text; the other coupon fields are
                // passed through as strings.
                bannerClickBean.bannerAppJumpParams?.externalParameter?.let {
                    context.startActivityWithOptionalExtra(
                        itemId = it.getLong("goodsId").toString(),
                        couponAmount = it.getString("couponAmount"),
                        couponStartTime = it.getString("couponStartTime"),
                        couponEndTime = it.getString("couponEndTime"),
                        couponClickUrl = it.getString("couponClickUrl"),
                        rate = it.getString("tkRate")
                    )
                }
            }
            "ACTIVITY_SNXB", "ACTIVITY_LIST", "ACTIVITY_ZSN", "ACTIVITY_ZYG", "ACTIVITY_SJK", "ACTIVITY_TZK" -> {
                // These six codes skip the params check, but openWebPage still does nothing when
                // bannerAppJumpParams or its url is null.
                openWebPage(bannerClickBean, context)
            }
            "FXY" -> {
                val mIntentBuilder = (context as Activity).newIntentBuilder(ZmhMainActivity::class.java)
                mIntentBuilder.putIntentExtra("type", "2")
                mIntentBuilder.start()
            }
            "GWC" -> { (context as Activity).newIntentBuilder(ShoppingCartActivity::class.java).start() }
            "QDY" -> openScoreCenter(context)
            "AICS" -> { ARouter.getInstance().build("/app/skin").withString("type", "skin").navigation(context) }
            "BWBD" -> {
                // Falls back to a fixed title when functionName is null.
                ARouter.getInstance().build("/qa/ask/answer").withString("titleName", bannerClickBean.functionName ?: "有问必答").navigation(context)
            }
            "JFSC" -> openScoreCenter(context)
            "PUPT" -> {
                val mIntentBuilder = (context as Activity).newIntentBuilder(CollageNewListActivity::class.java)
                mIntentBuilder.putIntentExtra(CollageNewListActivity.getCollageTypeExtra(), CollageNewListActivity.getColonelFreeType())
                mIntentBuilder.start()
            }
            "QZZY" -> {
                bannerClickBean.bannerAppJumpParams?.externalParameter?.let { json ->
                    if (json.containsKey("id")) {
                        val mIntentBuilder = (context as Activity).newIntentBuilder(CircleDetailsActivity::class.java)
                        mIntentBuilder.putIntentExtra(CircleDetailsActivity.circleIdKey, json.getString("id"))
                        mIntentBuilder.start()
                    }
                }
            }
            "SPXQ" -> {
                bannerClickBean.bannerAppJumpParams?.externalParameter?.let { json ->
                    if (json.containsKey("virtualGoodsCode")) {
                        val mIntentBuilder = (context as Activity).newIntentBuilder(ProductDetailsActivity::class.java)
                        mIntentBuilder.putIntentExtra("proId", json.getString("virtualGoodsCode"))
                        mIntentBuilder.start()
                    }
                }
            }
            "SRGW" -> { ARouter.getInstance().build("/app/chat").navigation() }
            "WDDD" -> { (context as Activity).newIntentBuilder(MyOrderAllActivity::class.java).start() }
            "WXGW" -> { (context as Activity).newIntentBuilder(NoConsultantActiviry::class.java).start() }
            "YHTQ" -> { ARouter.getInstance().build("/mall/shop/user/privilege").navigation(context) }
            "YJFK" -> { (context as Activity).newIntentBuilder(FeedbackActivity::class.java).start() }
            "YQHY" -> { (context as Activity).newIntentBuilder(InvitePosterActivity::class.java).start() }
            "ZBGC" -> {
                val mIntentBuilder = (context as Activity).newIntentBuilder(MallLiveListActivity::class.java)
                mIntentBuilder.start()
            }
            "ZBJM" -> {
                bannerClickBean.bannerAppJumpParams?.externalParameter?.let { json ->
                    if (json.containsKey("liveId")) {
                        // The id is read as an Int and the list of other live ids is empty, so
                        // isCreate takes its default of false.
                        val liveId = json.getIntValue("liveId")
                        LiveShowLoader.fetchLiveShowInfo(liveId, ArrayList(), context)
                    }
                }
            }
            "CJDZP" -> { (context as Activity).newIntentBuilder(LuckyDrawActivity::class.java).start() }
            "CJQZY" -> { val mIntentBuilder = (context as Activity).newIntentBuilder(CreateCircleActivity::class.java); mIntentBuilder.putIntentExtra("skip_type", "create"); mIntentBuilder.start() }
            "FBHTY" -> {
                bannerClickBean.bannerAppJumpParams?.externalParameter?.let { json ->
                    if (json.containsKey("communityId")) {
                        val mIntentBuilder = (context as Activity).newIntentBuilder(CreateAndUpdateTopicActivity::class.java)
                        mIntentBuilder.putIntentExtra("circle_id", json.getString("communityId"))
                        mIntentBuilder.putIntentExtra("type", "create")
                        mIntentBuilder.start()
                    }
                }
            }
            "FBTZY" -> { (context as Activity).newIntentBuilder(PostReleaseActivity::class.java).start() }
            "GBKZX" -> { openMemberCenter(context) }
            "HTXQY" -> {
                bannerClickBean.bannerAppJumpParams?.externalParameter?.let { json ->
                    if (json.containsKey("topicId")) {
                        val mIntentBuilder = (context as Activity).newIntentBuilder(TopicHomeActivity::class.java)
                        mIntentBuilder.putIntentExtra(TopicHomeActivity.getTopicIdKey(), json.getString("topicId"))
                        mIntentBuilder.putIntentExtra(TopicHomeActivity.getTopicNameKey(), json.getString("topicName"))
                        mIntentBuilder.start()
                    }
                }
            }
            "JBXCX" -> { EventBus.getDefault().post(GoWxAppletEvent()) }
            "QBQZY" -> { (context as Activity).newIntentBuilder(AllCircleTwoActivity::class.java).start() }
            "QZTLQ" -> {
                bannerClickBean.bannerAppJumpParams?.externalParameter?.let { json ->
                    if (json.containsKey("id") && json.containsKey("groupName")) {
                        // Both "id" and "groupName" are required; the ChatInfo carries them as the
                        // chat id and chat name.
                        val chatInfo = ChatInfo().apply { this.id = json.getString("id"); this.chatName = json.getString("groupName") }
                        val mIntentBuilder = (context as Activity).newIntentBuilder(ChatActivity::class.java)
                        mIntentBuilder.putIntentExtra("chatInfo", chatInfo)
                        mIntentBuilder.start()
                    }
                }
            }
            "TIXQY" -> {
                bannerClickBean.bannerAppJumpParams?.externalParameter?.let { json ->
                    if (json.containsKey("id")) {
                        // Only mediaType "article" gives 22; any other value, or no mediaType at
                        // all, gives 11. For example {"id":"5","mediaType":"video"} opens the list
                        // with skip_page_type 11.
                        val type = if (json.containsKey("mediaType")) {
                            val mediaType = json.getString("mediaType")
                            if (mediaType == "article") 22 else 11
                        } else 11
                        val mIntentBuilder = (context as Activity).newIntentBuilder(CommentsListActivity::class.java)
                        mIntentBuilder.putIntentExtra("post_id", json.getString("id"))
                        mIntentBuilder.putIntentExtra("skip_page_type", type)
                        mIntentBuilder.start()
                    }
                }
            }
            "WDYHQ" -> { (context as Activity).newIntentBuilder(MyCouponActivity::class.java).start() }
            "HAOWUHAIXUAN", "HAOWUPINGCE" -> {
                bannerClickBean.bannerAppJumpParams?.let { _ ->
                    val mIntentBuilder = (context as AppCompatActivity).newIntentBuilder(GoodsReviewActivity::class.java)
                    mIntentBuilder.putIntentExtra("code", bannerClickBean.dictValue)
                    mIntentBuilder.putIntentExtra("TITLE", bannerClickBean.functionName)
                    mIntentBuilder.start()
                }
            }
            "PTSPXQY" -> {
                // Opens the same screen with the same collage type as "PUPT".
                val mIntentBuilder = (context as Activity).newIntentBuilder(CollageNewListActivity::class.java)
                mIntentBuilder.putIntentExtra(CollageNewListActivity.getCollageTypeExtra(), CollageNewListActivity.getColonelFreeType())
                mIntentBuilder.start()
            }
            "PINGCEBAOGAO", "ANLIFENXIANG" -> {
                bannerClickBean.bannerAppJumpParams?.let { _ ->
                    val mIntentBuilder = (context as Activity).newIntentBuilder(CaseShareActivity::class.java)
                    mIntentBuilder.putIntentExtra("code", bannerClickBean.dictValue)
                    mIntentBuilder.putIntentExtra("TITLE", bannerClickBean.functionName)
                    mIntentBuilder.start()
                }
            }
            else -> {
                // Reached only with non-null params. "H5", any other "ACTIVITY_" code, or a params
                // type of "2" opens a web page; every other unknown code is ignored. For example
                // "ACTIVITY_ABC" with params opens its url.
                bannerClickBean.bannerAppJumpParams?.let { params ->
                    when {
                        bannerClickBean.dictValue == "H5" -> openWebPage(bannerClickBean, context)
                        bannerClickBean.dictValue.startsWith("ACTIVITY_") -> openWebPage(bannerClickBean, context)
                        "2" == params.type -> openWebPage(bannerClickBean, context)
                        else -> {}
                    }
                }
            }
        }
    }

    /** 跳转微信小程序积分中心 */
    fun openScoreCenter(context: Context) {
        // Builds a fresh WeChat API object on each call and sends one launch request; the result
        // of sendReq is not checked.
        FileLogger.d("WxLauncher", "准备跳转微信小程序")
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req().apply {
            userName = "YOUR_MINI_PROGRAM_ID"
            path = "pages_score/scorecenter/scorecenter?isApp=1"
            // Release builds open the released mini program; every other build type opens the
            // preview version.
            miniprogramType = if (NetConfig.buildType == "release") WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            else WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        }
        api.sendReq(req)
    }

    /** 跳转微信小程序会员中心 */
    fun openMemberCenter(context: Context) {
        // Same launch as openScoreCenter with a different page path. "GBKZX" reaches this without
        // the login gate.
        FileLogger.d("WxLauncher", "准备跳转微信小程序")
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req().apply {
            userName = "YOUR_MINI_PROGRAM_ID"
            path = "pages/upgrade-member/member-center?isApp=1"
            miniprogramType = if (NetConfig.buildType == "release") WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            else WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        }
        api.sendReq(req)
    }

    /**
     * A null context makes this a no-op.
     */
    override fun openLiveShow(liveId: Int, idList: List<Int>, context: Context?, isCreate: Boolean) {
        context?.let { fetchLiveShowInfo(liveId, idList, it, isCreate) }
    }

    /**
     * Returns silently when params or url is null. The separator depends on the url:
     * ".../page?a=1" gets "&" before the common parameters, ".../page" gets "?".
     */
    private fun openWebPage(bean: MyBannerClickBean, context: Context) {
        bean.bannerAppJumpParams?.url?.let { url ->
            val sb = StringBuilder(url)
            sb.append(if (url.contains("?")) "&" else "?")
            sb.append(UrlConstants.commonQueryParams())
            // Identity parameters are added only for the app's own hosts; for other hosts the url
            // gets just the common parameters.
            if (isTrustedHost(url)) {
                sb.append("&userId=${AppPrefs.getString("userID")}")
                sb.append("&uid=${AppPrefs.getString("userID")}")
                sb.append("&globalUid=${AppPrefs.getString("globalUid")}")
                // The same token is appended under two parameter names, and the user id likewise
                // under userId and uid.
                sb.append("&access_token=${AppPrefs.getString("token")}")
                sb.append("&simt_token=${AppPrefs.getString("token")}")
            }
            ARouter.getInstance().build("/mall/shop/h5/common").withString("url", sb.toString()).navigation(context)
        }
    }

    /** 仅对应用自身 H5 域名附带用户身份参数 */
    private fun isTrustedHost(url: String): Boolean {
        // A url with no parsable host, such as a relative path, is never treated as trusted.
        val host = Uri.parse(url).host ?: return false
        // Null or unparsable base urls are dropped before matching. A host matches its trusted
        // host exactly or as a subdomain, ignoring case: with trusted host h, "m.h" and "H" match,
        // but "xh" does not because of the leading-dot check.
        return listOf(ApiEndpoints.secondaryUrl, ApiEndpoints.tertiaryUrl).mapNotNull { it?.let { base -> Uri.parse(base.trim()).host } }
            .any { trusted -> host.equals(trusted, true) || host.endsWith(".$trusted", true) }
    }

    /**
     * Returns the same fixed text for every context; the context is not read.
     */
    override fun getTitle(context: Context): String = "222222"

    /**
     * Its function is private, so it is reached only through onBannerClick ("ZBJM") and
     * openLiveShow.
     */
    companion object LiveShowLoader {
        /** 请求直播间信息，请求期间显示加载框 */
        private fun fetchLiveShowInfo(liveId: Int, idList: List<Int>, context: Context, isCreate: Boolean = false) {
            // The request body carries only the live id; idList and isCreate go to the observer,
            // not to the server.
            val params = hashMapOf<String, Any>("id" to liveId)
            // The dialog sits in a mutable holder that is shared with the observer below, so the
            // observer sees the same dialog instance that is shown here.
            val mLoadingDialog = Ref.ObjectRef<BaseLoadingDialog>()
            mLoadingDialog.element = BaseLoadingDialog(context)
            // The dialog is shown on the calling thread before the request starts, so this must be
            // called from the UI thread.
            mLoadingDialog.element.show()

            // The observer gets the dialog holder, context, id, create flag and id list, and
            // receives the result of the request.
            val banner = LiveStartObserver(mLoadingDialog, context, liveId, isCreate, idList)
            try {
                // The request runs on the IO scheduler and its result is delivered to the main
                // thread, where the observer can touch views.
                RetrofitClient.getInstance(4)
                    .create(BaseApiService::class.java)
                    .getLiveShowInfo(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(banner)
            } catch (e: Throwable) {
            }
        }
    }
}
