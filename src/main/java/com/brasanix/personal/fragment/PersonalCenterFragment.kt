/*
 * Shows the signed-in user's personal center and sends taps on its entries to a shared click
 * listener. While the user is logged in, the presenter is asked for center info each time the
 * fragment resumes or becomes visible. The result comes back through showCenterInfo, which fills
 * the views and also writes several fields to AppPrefs. EventBus events update the avatar,
 * nickname and unread badge between loads. The open* methods each launch a page of a WeChat mini
 * program, and only the page path differs between them.
 */
package com.brasanix.personal.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.fensato.www.eventbus.EventMainMessage
import com.fensato.www.eventbus.UserEventMessage
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.baseUI.BaseMVPFragment
import com.miteria.common.utils.FileLogger
import com.brasanix.personal.R
import com.brasanix.personal.dialog.MyLiveDialog
import com.brasanix.personal.entry.CenterInfoData
import com.brasanix.personal.repository.CenterInfoRepository
import com.brasanix.personal.presenter.CenterInfoPresenter
import com.brasanix.personal.mvp.view.CenterInfoView
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.prefs.AppPrefs
import com.zallalin.mitao.network.net.AppConfig
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.fragment_my_center_layout.*
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人中心
 */

class PersonalCenterFragment : BaseMVPFragment<CenterInfoRepository, CenterInfoView, CenterInfoPresenter>(), CenterInfoView {

    /**
     * A single listener, built with this fragment, takes clicks from every view wired in initView
     * and the start-live callback of the live dialog, so the per-view handling lives in that
     * class.
     */
    private val clickListener = PersonalCenterClickListener(this)
    /**个人中心数据*/
    private var centerResult: CenterInfoData.ResultBean? = null
    /**
     * Created in initView, so getLiveDialog returns null until the view has been set up.
     */
    private var liveDialog: MyLiveDialog? = null

    override fun getLayoutUI(): Int {
        return R.layout.fragment_my_center_layout
    }

    override fun prepareData() {
    }

    override fun initView() {
        iv_setting.setOnClickListener(clickListener)
        center_personal_layout.setOnClickListener(clickListener)
        trends_layout.setOnClickListener(clickListener)
        care_layout.setOnClickListener(clickListener)
        fans_layout.setOnClickListener(clickListener)
        center_sign_layout.setOnClickListener(clickListener)
        center_my_live.setOnClickListener(clickListener)
        integral_layout.setOnClickListener(clickListener)
        item_vip_more.setOnClickListener(clickListener)
        isOfficial_vip.setOnClickListener(clickListener)
        iv_hi.setOnClickListener(clickListener)
        my_collection_layout.setOnClickListener(clickListener)
        my_order_layout.setOnClickListener(clickListener)
        my_group_buy_layout.setOnClickListener(clickListener)
        my_coupon_layout.setOnClickListener(clickListener)
        my_address_layout.setOnClickListener(clickListener)
        icGoService.setOnClickListener(clickListener)
        iv_user_level.setOnClickListener(clickListener)

        center_unpaid_layout.setOnClickListener(clickListener)
        center_not_deliver_layout.setOnClickListener(clickListener)
        center_not_receive_layout.setOnClickListener(clickListener)
        center_after_sale_layout.setOnClickListener(clickListener)

        // context!! throws if the fragment is not attached when its view is initialised.
        liveDialog = MyLiveDialog(context!!)
        liveDialog?.setStartLiveListener(clickListener)
    }


    // initView runs once, so events are subscribed to here, each time the view is created, and
    // unsubscribed in onDestroyView, before the views go away. EventBus throws if the same
    // subscriber registers twice.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun getLiveDialog(): MyLiveDialog? {
        return liveDialog
    }

    override fun onResume() {
        super.onResume()
        // The presenter is called only once the views exist and the "isLogin" flag is set, because
        // its answer arrives in showCenterInfo, which writes straight into those views.
        if (isViewInitiated) {
            if (AppPrefs.getBoolean("isLogin")) {
                mPresenter?.loadCenterInfo()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.d("center: pause")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEventMessage(eventMessage: UserEventMessage) {
        LogUtils.info("获取通知修改用户信息 status==" + eventMessage.status)
        // Status 1 reloads the avatar and status 2 reloads the nickname, both from values cached
        // in AppPrefs, which showCenterInfo also writes. Any other status changes nothing.
        when (eventMessage.status) {
            1 -> {
                val headimage = AppPrefs.getString("user_headimage")
                //用户头像照片
                iv_center_head.loadUrlWithPlaceholder(headimage, R.drawable.icon_default_head)
            }
            2 -> {
                val nickname = AppPrefs.getString("user_nickname")
                tv_nickName.text = nickname
            }
        }
    }

    override fun loginError() {

    }

    override fun showCenterInfo(data: CenterInfoData?) {
        // The result is kept in centerResult after the call. A null response stores null here.
        centerResult = data?.result

        //头像
        iv_center_head.loadUrlWithPlaceholder(data?.result?.headImgUrl, R.drawable.icon_default_head)
        //昵称
        tv_nickName.text = data?.result?.nickName
        //动态总数
        tv_trends_num.text = data?.result?.dynamicTotal
        //关注总数
        tv_care_num.text = data?.result?.followTotal.toString()
        //粉丝总数
        tv_fans_num.text = data?.result?.fansTotal.toString()
        //收藏总数
        tv_collection_num.text = data?.result?.collectCount.toString()
        //等级图标
        if (data?.result?.isOwner == "1") {
            // When isOwner is "1", the level icon is shown through Glide and its URL is cached.
            // Any other value hides the icon and stores "" under the same key, which overwrites an
            // earlier URL.
            iv_user_level.visibility = View.VISIBLE
            Glide.with(activity!!).load(data.result?.ownerLevelIcon).into(iv_user_level)
            AppPrefs.putString3("user_onwer_url", data.result?.ownerLevelIcon)

        } else {
            iv_user_level.visibility = View.GONE
            AppPrefs.putString3("user_onwer_url","")
        }
        //是否官方认证 官方认证 isOfficial 字段
        if (data?.result?.isOfficial == "1") {
            // The string "1" is stored as the string "true". Any other value, null included, is
            // stored as "false".
            isOfficial.visibility = View.VISIBLE
            AppPrefs.putString3("user_isOficial","true")
        } else {
            isOfficial.visibility = View.GONE
            AppPrefs.putString3("user_isOficial","false")
        }
        /** vip 名称是 vipLevelDesc*/
        if (!TextUtils.isEmpty(data?.result?.vipLevelDesc)) {
            // TextUtils.isEmpty treats null as empty, so the VIP label appears only when there is
            // a non-empty level description.
            isOfficial_vip.visibility = View.VISIBLE
            isOfficial_vip.text = data?.result?.vipLevelDesc
        } else {
            isOfficial_vip.visibility = View.GONE
        }
        // A null data, result or signMsgCount throws here. With a value of 3 the red dot shows and
        // the label reads "签到". With 0 the dot hides and the label reads "已签到".
        val integer = data?.result?.signMsgCount?.toInt()!!
        if (integer > 0) {
            //如果大于0 签到红框显示 签到
            sign_point.visibility = View.VISIBLE
            tv_user_sign.text = "签到"
        } else {
            sign_point.visibility = View.GONE
            tv_user_sign.text = "已签到"
        }

        // Each of the four order counts is written as text, and its badge shows only when the
        // count is above zero. For example, 2 shows "2" and 0 hides the badge. A null count throws
        // at its !!.
        tv_unpaid_num.text = data?.result?.waitPayOrderCount.toString()
        tv_unpaid_num.visibility = if(data?.result?.waitPayOrderCount!!.toInt() > 0 ) View.VISIBLE else View.GONE
        tv_not_deliver_num.text = data?.result?.waitSendOrderCount.toString()
        tv_not_deliver_num.visibility = if(data?.result?.waitSendOrderCount!!.toInt() > 0) View.VISIBLE else View.GONE
        tv_not_receive_num.text = data?.result?.waitReceiveOrderCount.toString()
        tv_not_receive_num.visibility = if(data?.result?.waitReceiveOrderCount!!.toInt() > 0) View.VISIBLE else View.GONE
        tv_after_sale_num.text = data?.result?.recedeOrderCount.toString()
        tv_after_sale_num.visibility = if(data?.result?.recedeOrderCount!!.toInt() > 0) View.VISIBLE else View.GONE

        data.result?.let {
            // Points are cached as an Int, and only when result is non-null.
            AppPrefs.putInt2("MY_POINTS_NUM", it.points.toInt())//积分总数
        }
        // These cached head image and nickname values are the ones onUserEventMessage reads back
        // when it gets status 1 or 2.
        AppPrefs.putString3("user_headimage", data.result?.headImgUrl)
        AppPrefs.putString3("user_nickname", data.result?.nickName )
        // The wallet flag is true only when isOpenWallet is exactly "1".
        AppPrefs.putBoolean2("IS_OPEN_WALLET", data.result.isOpenWallet == "1")
        AppPrefs.putString3("INVITE_CODE", data.result?.invitationCode)
    }

    /**更新未读消息*/
    @Subscribe
    fun updateInterActionUnread(event: EventMainMessage) {
        // No threadMode is given, so this runs on the thread that posts the event. Events of type
        // 1 are ignored here.
        if (event.type == 1) {
            return
        }
        // A count of 0 or less hides the dot, 5 shows "5", and 150 shows "99+", so the badge never
        // grows past three characters.
        val newUnread = event.count
        if (newUnread <= 0) {
            vHiDot.visibility = View.GONE
            return
        }
        vHiDot.visibility = View.VISIBLE
        vHiDot.text = if (newUnread > 99) "99+" else newUnread.toString()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The visible hint can arrive before the view is built, so isViewInitiated guards against
        // both the presenter call and the ImmersionBar setup. While the user is logged in,
        // becoming visible and resuming can each trigger a load.
        if (userVisibleHint && isViewInitiated) {
            if (AppPrefs.getBoolean("isLogin")) {
                mPresenter?.loadCenterInfo()
            }
            // A transparent status bar is applied again each time the fragment becomes visible.
            val immersionBar = ImmersionBar.with(this)
            immersionBar.transparentStatusBar()
            immersionBar.init()
        }
    }

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.MePage)
    }

    // 打開會員中心
    fun openMemberCenter() {
        // Every call creates a new WeChat API object and a request with the same app id and
        // userName. The path chooses the mini program page. miniprogramType is 0 when
        // AppConfig.buildType is "release" and 2 in any other build.
        FileLogger.d("MallWx", "准备跳转微信小程序")
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        // isApp=1 is passed as a query parameter to the member center page.
        req.path = "pages/upgrade-member/member-center?isApp=1"
        req.miniprogramType = if (AppConfig.buildType == "release") 0 else 2
        api.sendReq(req)
    }
    // 打开我的赠送
    fun openGiveGifts(){
        FileLogger.d("MallWx", "准备跳转微信小程序")
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        // This request opens the gifts page with no query parameters.
        req.path = "pages/give_gifts/give_gifts"
        req.miniprogramType = if (AppConfig.buildType == "release") 0 else 2
        api.sendReq(req)
    }

    // 打开小程序我的页面
    fun openMineMiniProgram(){
        FileLogger.d("MallWx", "准备跳转微信小程序")
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        // This request opens the mini program's mine page with no query parameters.
        req.path = "pages/mine/mine"
        req.miniprogramType = if (AppConfig.buildType == "release") 0 else 2
        api.sendReq(req)
    }

    //打开我的訂單 current = 1
    fun openOrderTab1() {
        FileLogger.d("MallWx", "准备跳转微信小程序")
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        // current=1 selects the first order tab; openOrderTab2 and openOrderTab3 differ only in
        // this number.
        req.path = "pages/myorder/myorder?current=1"
        req.miniprogramType = if (AppConfig.buildType == "release") 0 else 2
        api.sendReq(req)
    }

    fun openOrderTab2() {
        FileLogger.d("MallWx", "准备跳转微信小程序")
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path = "pages/myorder/myorder?current=2"
        req.miniprogramType = if (AppConfig.buildType == "release") 0 else 2
        api.sendReq(req)
    }
    fun openOrderTab3() {
        FileLogger.d("MallWx", "准备跳转微信小程序")
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path = "pages/myorder/myorder?current=3"
        req.miniprogramType = if (AppConfig.buildType == "release") 0 else 2
        api.sendReq(req)
    }
    //跳转我的訂單
    fun openOrderAll() {
        FileLogger.d("MallWx", "准备跳转微信小程序")
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        // current is sent with an empty value, unlike the numbered order tabs.
        req.path = "pages/myorder/myorder?current="
        req.miniprogramType = if (AppConfig.buildType == "release") 0 else 2
        api.sendReq(req)
    }

    // 打积分页面
    fun openScoreCenter() {
        FileLogger.d("MallWx", "准备跳转微信小程序")
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        // The score center page sits under pages_score rather than pages, and it also gets
        // isApp=1.
        req.path = "pages_score/scorecenter/scorecenter?isApp=1"
        req.miniprogramType = if (AppConfig.buildType == "release") 0 else 2
        api.sendReq(req)
    }
}
