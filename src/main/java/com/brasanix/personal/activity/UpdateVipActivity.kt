/*
 * Upgrade page for the VIP card at route "/my/vip/update/". ARouter injects userInfo, then one
 * RecyclerView is built from a VLayout chain of header, title, gift-package and footer adapters.
 * initData asks the presenter for gift packages, and showVipGiftHistory refills the shared
 * giftList in place. The footer's OK button starts an address request through PersonalApiClient.
 * Order info that reaches showGoodsOrderInfo opens the create-order page. EventBus messages can
 * close the page.
 */
package com.brasanix.personal.activity

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.EventMessage
import com.google.gson.Gson
import com.brasanix.personal.R
import com.brasanix.personal.adapter.VipCenterBuyAdapter
import com.brasanix.personal.adapter.VipCenterBuyTitleAdapter
import com.brasanix.personal.adapter.VipCenterFooterAdapter
import com.brasanix.personal.adapter.VipHeaderAdapter
import com.brasanix.personal.api.PersonalApiClient
import com.brasanix.personal.entry.GoodsOrderInfoData
import com.brasanix.personal.entry.VipCenterGiftData
import com.brasanix.personal.entry.VipUpdateHistoryData
import com.brasanix.personal.entry.VipUserInfo
import com.brasanix.personal.presenter.VipOrderPresenter
import com.brasanix.personal.repository.VipOrderRepository
import com.brasanix.personal.mvp.view.VipCenterHistoryView
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.util.ToastUtil
import java.util.ArrayList
import java.util.LinkedList
import kotlinx.android.synthetic.main.activity_update_vip.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用于升级会员的页面
 */
@Route(path = "/my/vip/update/")
class UpdateVipActivity : ZmtMvpActivity<VipOrderRepository, VipCenterHistoryView, VipOrderPresenter>(), VipCenterHistoryView, View.OnClickListener {

    private var delegateAdapter: DelegateAdapter? = null

    private var headerAdapter: VipHeaderAdapter? = null
    /**
     * Internal so other classes in this package can reach the gift adapter through the activity.
     */
    internal var buyAdapter: VipCenterBuyAdapter? = null
    private var buyTitleAdapter: VipCenterBuyTitleAdapter? = null
    private var footerAdapter: VipCenterFooterAdapter? = null

    /**
     * Filled by ARouter.inject in initView; initAdapters reads it afterwards.
     */
    @Autowired(name = "userInfo")
    @JvmField
    var userInfo: VipUserInfo? = null

    //  选中的礼包下标
    internal var selectedPosition = 0

    override fun getLayoutUI(): Int = R.layout.activity_update_vip

    /**
     * Insertion order here is the on-screen order of the sections.
     */
    private var adapters = LinkedList<DelegateAdapter.Adapter<*>>()


    /**
     * The gift RecyclerView is the view LoadSir swaps for loading, empty or error states.
     */
    override fun getLoadSirView(): Any = update_vip_recycler

    override fun initData() {
        mPresenter?.loadVipCenterGifts()
    }

    override fun getTitleBarView(): TitleBar = update_vip_titleBar

    override fun initView() {
        // Injection must come before initAdapters, which dereferences userInfo.nextVipName with
        // !!. A null userInfo or name throws there.
        ARouter.getInstance().inject(this)
        mImmersionBar?.statusBarColor(com.fensato.www.R.color.white)?.fitsSystemWindows(true)?.statusBarDarkFont(false)?.init()

        initTitleBar("升级贵宾卡")

        initAdapters()
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }


    /**
     * buyAdapter was built with this same giftList instance, so the list is cleared and refilled
     * in place rather than replaced.
     */
    override fun showVipGiftHistory(info: VipCenterGiftData) {

        // 先清除
        giftList.clear()

        // 填充数据
        val result = info.result
        // Writes the level name and card image into the injected userInfo, the object also given
        // to the header and footer adapters. Only buyAdapter is notified below.
        userInfo?.vipName = result.vipLevelName
        userInfo?.bgIcon = result.vipLevelCardImg

        // 设置选中项
        val giftPackerListSize = result.giftPackerList.size
        for (i in 0 until giftPackerListSize) {
            val item = result.giftPackerList[i]
            // Only the package at selectedPosition is flagged. Example: with selectedPosition 1
            // and three packages, the flags become false, true, false.
            item.isSelector = i == selectedPosition
        }

        giftList.addAll(result.giftPackerList)
        buyAdapter?.notifyDataSetChanged()
    }

    override fun showVipUpdateHistory(history: VipUpdateHistoryData) {}

    /**
     * 初始化各种Adapter
     */
    private fun initAdapters() {
        val layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager, true)

        // 头部
        headerAdapter = VipHeaderAdapter(this, this, userInfo)

        // 购买布局,标题
        buyTitleAdapter = VipCenterBuyTitleAdapter(this, userInfo?.nextVipName!!)

        // 购买布局,礼包
        buyAdapter = VipCenterBuyAdapter(this, this, giftList)


        // 购买按钮
        footerAdapter = VipCenterFooterAdapter(this, this, "升级" + userInfo?.nextVipName, userInfo)

        // These !! cannot fail because each adapter was assigned just above. The order gives
        // header, title, gifts, then footer.
        adapters.add(headerAdapter!!)
        adapters.add(buyTitleAdapter!!)
        adapters.add(buyAdapter!!)
        adapters.add(footerAdapter!!)

        // Set after construction; the listener receives this activity, not the adapter.
        buyAdapter?.listener = GiftSelectListener(this)

        delegateAdapter?.setAdapters(adapters)

        update_vip_recycler.layoutManager = layoutManager
        update_vip_recycler.adapter = delegateAdapter

    }

    /**
     * Header, buy and footer adapters were all given this activity as their click listener. Only
     * the footer's OK button id is acted on.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.item_vip_center_ok_btn -> {
                buyVip()
            }
        }
    }

    /**
     * 购买贵宾卡
     */
    private fun buyVip() {
        // Only fetches the shipping address. What follows is up to OrderAddressCallback, which
        // receives this activity.
        PersonalApiClient.getInstance().getAddress(this, OrderAddressCallback(this))
    }

    /**
     * Sent unchanged to the create-order page in showGoodsOrderInfo, together with addressInfo and
     * sourceId. This file never writes them, so they hold whatever was last set or the empty
     * default.
     */
    internal var goodsInfo: String = ""
    internal var addressInfo: String = ""
    internal var sourceId: String = ""
    internal var giftList = ArrayList<VipCenterGiftData.ResultBean.GiftPackerListBean>()
    internal val vipType = "9"

    override fun showGoodsOrderInfo(info: GoodsOrderInfoData) {
        Log.e("goodsOrderInfo","data:" + info)
        // The whole order info is serialised with Gson and passed as the orderInfo string; an
        // empty serialisation skips navigation.
        val data = Gson().toJson(info)
        LogUtils.log("jg",data)
        if(TextUtils.isEmpty(data)) {
            return
        }
        ARouter.getInstance().build("/mall/shop/create/order")
                .withString("goodsInfo", goodsInfo)
                .withString("buyWay", "1")
                .withString("orderInfo", data)
                .withString("addressInfo", addressInfo)
                .withString("sourceId", sourceId)
                .navigation(this)
    }

    override fun onError(error: String) {
        ToastUtil.showOnMainThread(error)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(status: EventMessage) {
        // Status 1 just closes the page. Status 5 first opens the upgrade-history route, then
        // closes. Any other status is ignored.
        when (status.status) {
            1 -> {
                finish()
            }
            5 -> {
                ARouter.getInstance()
                    .build("/my/vip/update/history")
                    .navigation()
                finish()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Lets code outside the class reach this activity's presenter, for example a callback
         * holding the activity.
         */
        fun getPresenter(activity: UpdateVipActivity) = activity.mPresenter
    }
}
