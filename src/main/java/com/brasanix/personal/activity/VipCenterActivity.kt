/*
 * Shows the VIP card center: the user's current card and spending progress toward the next level,
 * a pager of all levels with an upgrade button, and a banner of gift packs. initView wires up the
 * views and EventBus, then initData asks the presenter for the center data and the gift data. That
 * data comes back through showVipCenter and showVipCenterGift. Those callbacks fill vipLevelList,
 * giftList, the level sorts and the shared vipUserInfo, which the pager listener, the click
 * handler and openVipUpdate read later. A result code of 0 from a started screen, or EventBus
 * statuses 1 and 9, run initData again to reload everything.
 */
package com.brasanix.personal.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.EventMessage
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.fensato.www.utils.newIntentBuilder
import com.melreza.editor.util.DisplayUtils
import com.brasanix.circle.api.WebUrls
import com.brasanix.circle.other.GlideImageLoader
import com.brasanix.personal.R
import com.brasanix.personal.adapter.VipCenterPagerAdapter
import com.brasanix.personal.entry.VipCenterData
import com.brasanix.personal.entry.VipCenterGiftData
import com.brasanix.personal.entry.VipUserInfo
import com.brasanix.personal.repository.VipCenterRepository
import com.brasanix.personal.presenter.VipCenterPresenter
import com.brasanix.personal.mvp.view.VipCenterView
import com.brasanix.personal.utils.CardTransformer
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.ActivityLauncher
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.activity_vip_center.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/my/vip/center")
class VipCenterActivity : ZmtMvpActivity<VipCenterRepository, VipCenterView, VipCenterPresenter>(), VipCenterView, View.OnClickListener {


    /**
     * Filled from the "user_icon" intent extra by ARouter.inject in initView. If it is still empty
     * when showVipCenter runs, it falls back to the "user_headimage" preference.
     */
    @Autowired(name = "user_icon")
    @JvmField
    var userIcon: String = ""

    /**
     * Backing list shared with the pager adapter. showVipCenter clears and refills it in place, so
     * the adapter keeps the same list instance.
     */
    private val vipLevelList = arrayListOf<VipCenterData.ResultBean.ListBean>()

    internal val giftList = arrayListOf<VipCenterGiftData.ResultBean.GiftPackerListBean>()
    private var pagerAdapter: VipCenterPagerAdapter? = null

    private val cardTransformer = CardTransformer()

    /**
     * Parcelable payload for the "/my/vip/update/" screen. initView, showVipCenter,
     * showVipCenterGift and openVipUpdate each fill parts of it.
     */
    private val vipUserInfo = VipUserInfo()

    /**
     * Level on the currently shown pager page. The ok button reads it to choose between the update
     * screen and the pay screen.
     */
    private var currentBean: VipCenterData.ResultBean.ListBean? = null

    private var nextLevelSort = 0
    /**
     * Sort value of the user's current level, set by showVipCenter. Pages whose level sort is at
     * or below it get a disabled button.
     */
    private var nowLevelSort = 0

    private fun initPager() {
        pagerAdapter = VipCenterPagerAdapter(this, vip_content_pager, vipLevelList, R.layout.item_vip_center_pager)
        vip_content_pager.adapter = pagerAdapter
        // A limit of 2 keeps two pages on each side alive. The negative margin and clipChildren =
        // false let the neighbouring cards overlap and draw outside the pager bounds.
        vip_content_pager.offscreenPageLimit = 2
        vip_content_pager.pageMargin = -15
        vip_content_pager.clipChildren = false
        // Passing true requests reverse drawing order for the card transformer.
        vip_content_pager.setPageTransformer(true, cardTransformer)
        vip_content_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentBean = vipLevelList[position]
                // For example, with nowLevelSort 2, a page with sort 2 shows the hint and a grey,
                // disabled button. A page with sort 3 gets an enabled gold button labelled "升级"
                // plus that level's name.
                if (currentBean?.vipLevelSort!! <= nowLevelSort) {
                    item_vip_center_ok_hint_text.visibility = View.VISIBLE
                    item_vip_center_ok_btn.isEnabled = false
                    item_vip_center_ok_btn.setTextColor(resources.getColor(R.color.color_e7e7e7))
                    item_vip_center_ok_btn.setBackgroundResource(R.drawable.bg_ffffff_r50)
                } else {
                    item_vip_center_ok_hint_text.visibility = View.GONE
                    item_vip_center_ok_btn.isEnabled = true
                    item_vip_center_ok_btn.text = "升级${currentBean?.vipLevelName}"
                    item_vip_center_ok_btn.setTextColor(resources.getColor(R.color.white))
                    item_vip_center_ok_btn.setBackgroundResource(R.drawable.bg_e1b46f_r50)
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initBanner() {
        item_vip_center_by_shop_banner?.setBannerStyle(1)
        item_vip_center_by_shop_banner?.setIndicatorGravity(6)
        item_vip_center_by_shop_banner?.setImageLoader(GlideImageLoader())
        item_vip_center_by_shop_banner?.setDelayTime(5000)
        item_vip_center_by_shop_banner?.setBannerAdapter(VipCenterBannerAdapter(this))
        // The banner listeners receive the activity itself, so click handling can reach its state.
        item_vip_center_by_shop_banner.setOnBannerListener(VipBannerClickListener(this))
    }

    private fun bindClickListeners() {
        item_vip_center_balance_constrain.setOnClickListener(this)
        item_vip_center_record_constrain.setOnClickListener(this)
        item_vip_center_ok_btn.setOnClickListener(this)
        item_vip_center_by_all_shop.setOnClickListener(this)
        item_vip_center_pager_title_rules.setOnClickListener(this)
        iv_vip_explain.setOnClickListener(this)
    }

    /**
     * Needs mImmersionBar and the title bar view, so onCreate calls it only after super.onCreate
     * returns.
     */
    private fun initTitleBar2() {
        mImmersionBar?.statusBarColor(com.fensato.www.R.color.transparent)
        mImmersionBar?.fitsSystemWindows(false)
        mImmersionBar?.statusBarDarkFont(false)
        mImmersionBar?.init()
        vip_center_titleBar?.setTitle("贵宾卡中心")
        vip_center_titleBar?.setTitleColor(Color.WHITE)
        vip_center_titleBar?.setBackgroundColor(resources.getColor(R.color.transparent))
        vip_center_titleBar?.setDividerColor(resources.getColor(R.color.transparent))
        vip_center_titleBar?.setLeftImageResource(com.fensato.www.R.drawable.back_white_p)
        vip_center_titleBar?.setLeftClickListener(BackClickListener(this))
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_vip_center
    }

    override fun getLoadSirView(): Any {
        TODO("not implemented")
    }

    override fun getTitleBarView(): TitleBar? {
        return vip_center_titleBar
    }

    /**
     * Both requests go through the presenter, and their results arrive in showVipCenter and
     * showVipCenterGift. onActivityResult and onEventMessage also call this to refresh the whole
     * screen.
     */
    override fun initData() {
        mPresenter?.loadVipCenter()
        mPresenter?.loadVipGifts()
    }

    override fun initView() {
        // Runs the ARouter injector so that userIcon is set before vipUserInfo copies it below.
        ARouter.getInstance().inject(this)

        //字体渐变
        val lg = LinearGradient(0F, 0F, 0F, DensityUtils.toPx(20, this), Color.WHITE, resources.getColor(R.color.color_e6d1a9), Shader.TileMode.REPEAT)
        val paint = item_vip_center_by_shop_title.paint
        paint.shader = lg
        val paint1 = item_vip_center_pager_title.paint
        paint1.shader = lg

        vipUserInfo.apply {
            userIcon = this@VipCenterActivity.userIcon
            userName = AppPrefs.getString("user_nickname")
        }
        initPager()
        initBanner()
        bindClickListeners()
        // Paired with unregister in onDestroy. Registration happens here, after the views are set
        // up, because events call initData.
        EventBus.getDefault().register(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of 0 is Activity.RESULT_CANCELED. Any request returning it reloads both
        // data sets, including the pay screen that is started with request code 0.
        if (resultCode == 0) {
            initData()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.item_vip_center_balance_constrain -> {
                VipCenterActivity@ this.newIntentBuilder(MyWalletActivity::class.java)?.start()
            }
            R.id.item_vip_center_record_constrain -> {
                ARouter.getInstance().build("/my/vip/update/history").navigation()
            }
            R.id.item_vip_center_by_all_shop -> {
                openVipUpdate()
            }

            R.id.item_vip_center_ok_btn -> {
                // A giftBuyWay of "1" sends the user to the update screen. Otherwise the pay
                // screen gets the level id as a string and the bean itself. With a null
                // currentBean, the id is the text "null" and the parcelable is null.
                if (currentBean?.giftBuyWay == "1") {
                    openVipUpdate()
                } else {
                    ARouter.getInstance().build("/my/vip/pay/")
                            .withString("vip_level", "${currentBean?.id}")
                            .withParcelable("updateVipData", currentBean)
                            .navigation(this, 0)
                }
            }
            R.id.iv_vip_explain -> {
                openRules()
            }
            R.id.item_vip_center_pager_title_rules -> {
                openRules()
            }
        }
    }

    private fun openRules() {
        val bundle = Bundle()
        bundle.putString("url", WebUrls.memberRulesUrl)

        ActivityLauncher.openUrlActivity(this, bundle)
    }

    /**
     * nextVipName is set by showVipCenterGift. If no entry in vipLevelList has that name,
     * upgradeLevelSort becomes 0.
     */
    private fun openVipUpdate() {
        vipUserInfo.apply {
            upgradeLevelSort = findLevelSort(nextVipName)
        }
        ARouter.getInstance().build("/my/vip/update/")
                .withParcelable("userInfo", vipUserInfo)
                .navigation()
    }

    /**
     * The position argument is not used; every call opens the same update screen.
     */
    internal fun onPageSelectedUpgrade(position: Int) {
        openVipUpdate()
    }


    /**
     * Scans the whole list and keeps the last match. It returns 0 for an empty list or an unknown
     * name.
     */
    private fun findLevelSort(levelName: String): Int {
        var levelSort = 0
        for (beanPager in vipLevelList) {
            if (levelName == beanPager.vipLevelName) {
                levelSort = beanPager.vipLevelSort
            }
        }
        return levelSort
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so any read of this flag inside the base onCreate
        // already sees false.
        isConfigStatusBar = false
        super.onCreate(savedInstanceState)
        initTitleBar2()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onError(error: String) {
        ToastUtil.showOnMainThread(error)
    }

    /**
     * EventBus接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(status: EventMessage) {
        // Only statuses 1 and 9 reload the data; every other status is ignored.
        when (status.status) {
            1,9 -> {
                initData()
            }
        }
    }

    /**
     * The hidden state makes the name label GONE but the other views INVISIBLE, so those keep
     * their space in the layout.
     */
    private fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            item_vip_center_progress_title.visibility = View.VISIBLE
            item_vip_center_progress_title_next.visibility = View.VISIBLE
            item_vip_center_progress_top_icon.visibility = View.VISIBLE
            item_vip_center_progress.visibility = View.VISIBLE
            item_vip_center_progress_count_num.visibility = View.VISIBLE
            item_vip_center_progress_start_num.visibility = View.VISIBLE
            item_vip_center_progress_name.visibility = View.VISIBLE
        } else {
            item_vip_center_progress_title.visibility = View.INVISIBLE
            item_vip_center_progress_title_next.visibility = View.INVISIBLE
            item_vip_center_progress_top_icon.visibility = View.INVISIBLE
            item_vip_center_progress.visibility = View.INVISIBLE
            item_vip_center_progress_count_num.visibility = View.INVISIBLE
            item_vip_center_progress_start_num.visibility = View.INVISIBLE
            item_vip_center_progress_name.visibility = View.GONE
        }
    }

    override fun showVipCenter(data: VipCenterData) {

        // These sorts are stored before the pager is refilled, because onPageSelected compares
        // page sorts against nowLevelSort.
        nextLevelSort = data.result.nextVipLevelSort
        nowLevelSort = data.result.nowVipLevelSort
        vipUserInfo.nowVipLevelSort = data.result.nowVipLevelSort

        val widthPixels = DisplayUtils.getScreenWidth(this)
        // The card is half of the screen width minus 30dp. For example, a 1080px screen at density
        // 3 gives 1080 − 90 = 990, so the height is 495px.
        val screenWidth = widthPixels - DisplayUtils.dpToPx(30f)
        item_vip_center_vip_card.layoutParams.height = screenWidth / 2
        Glide.with(this).load(data.result.nowVipLevelCardImg)
                .into(item_vip_center_vip_card)

        if (data.result.vipLevelId > 0) {
            item_vip_center_vip_name.text = data.result.nowVipLevelName
            setProgressVisible(true)
        } else {
            item_vip_center_vip_name.text = "您还没有贵宾卡哦"
            setProgressVisible(true)
        }

        item_vip_center_progress_title_next.text = "下一等级：${data.result.nextVipLevelName}"

        if (!TextUtils.isEmpty(data.result.nextLevelVipNeedMoney)) {
            val progress = (data.result.vipOrderCost / data.result.nextLevelVipNeedMoney.toDouble() * 100).toInt()
            updateProgress(progress, data.result.vipOrderCost)
            item_vip_center_progress_count_num.text = data.result.nextLevelVipNeedMoney
            item_vip_center_progress_start_num.text = "0"
        }

        if (userIcon.isEmpty()) {
            userIcon = AppPrefs.getString("user_headimage")
        }
        item_vip_center_user_icon.loadUrlWithPlaceholder(userIcon, R.drawable.icon_default_head)
        item_vip_center_user_name.text = data.result.nickName

        if (!data.result.list.isNullOrEmpty()) {
            var selectedIndex = -1

            //找到需要显示的位置
            for (index in 0 until data.result.list.size) {
                val beanPager = data.result.list[index]
                if (beanPager.defaultShow == "1") {
                    selectedIndex = index
                }
            }
            vip_center_layout_pager.visibility = View.VISIBLE
            vipLevelList.clear()
            vipLevelList.addAll(data.result.list)
            pagerAdapter?.notifyDataSetChanged()

            // Index 0 is first set to item 1, then ResetPagerTask is posted to run after 50ms.
            // With no default, the last page is shown. For example, a list of 4 with no default
            // selects index 3.
            if (selectedIndex == 0) {
                vip_content_pager?.setCurrentItem(1)
                vip_content_pager?.postDelayed(ResetPagerTask(this), 50)
            } else if (selectedIndex == -1) {
                vip_content_pager?.setCurrentItem(data.result.list.size - 1)
            } else {
                vip_content_pager?.setCurrentItem(selectedIndex)
            }

            // currentBean is set directly because setCurrentItem does not call onPageSelected when
            // the pager is already on that page. It uses the same index rule as above.
            currentBean = data.result.list[if (selectedIndex == -1) data.result.list.size - 1 else selectedIndex]
        } else {
            vip_center_layout_pager.visibility = View.GONE
        }

        // The server's nickname here replaces the preference nickname that initView copied in.
        vipUserInfo.apply {
            bgIcon = data.result.nowVipLevelCardImg
            vipName = data.result.nowVipLevelName
            userName = data.result.nickName
            userIcon = this@VipCenterActivity.userIcon
        }
    }

    override fun showVipCenterGift(data: VipCenterGiftData) {

        // The list is cleared first, so an empty or null gift list leaves giftList empty and the
        // bottom section hidden.
        giftList.clear()

        if (!data.result.giftPackerList.isNullOrEmpty()) {
            giftList.addAll(data.result.giftPackerList)
            vipUserInfo.apply {
                // The level name set here is the one openVipUpdate later looks up in vipLevelList.
                nextVipName = data?.result?.vipLevelName ?: ""
                nextVipCard = data?.result?.vipLevelCardImg ?: ""
            }

            //没有小礼物，隐藏底部
            if (giftList.isEmpty()) {
                item_vip_center_buy_vip.visibility = View.GONE
            } else {
                item_vip_center_buy_vip.visibility = View.VISIBLE
                item_vip_center_by_shop_banner?.update(giftList, R.layout.item_vip_center_banner)
            }
        } else {
            item_vip_center_buy_vip.visibility = View.GONE
        }
    }

    /**
     * 更新进度
     */
    private fun updateProgress(width: Int, progressText: Double) {
        // width is a percent from 0 to 100, so itemWidth is the fraction of the bar to fill.
        val itemWidth = width.toFloat() / 100
        item_vip_center_progress_name.text = "$progressText"
        item_vip_center_progress.progress = width

        // Uses the widths from the views' last measure pass.
        val width1 = item_vip_center_progress.measuredWidth.toFloat()
        val width2 = item_vip_center_progress_name.measuredWidth.toFloat()
        val width3 = item_vip_center_progress_top_icon.measuredWidth.toFloat()

        //计算移动位置
        val x = width1 * itemWidth + item_vip_center_progress.x
        item_vip_center_progress_name.x = x - width2 / 2
        item_vip_center_progress_top_icon.x = x - width3 / 2
    }

}
