/*
 * Shows a circle's home page. It reads the circle id from the launching intent, asks the presenter
 * for the circle info and the notices, and fills the header, the membership controls and two post
 * tabs when showCommunityInfo and showNoticeList are called back. Notices can arrive while
 * membership is unknown or the user is not a member; they are then kept in notices and shown once
 * showCommunityInfo or showMemberUi confirms membership. Join results from onIntegralResult or
 * from returning pages in onActivityResult switch the screen to the member layout without a
 * reload. Floating buttons carry tags that say whether they may appear, onDimensionsChanged shows
 * or hides them from those tags, and updateTitleAlpha cross-fades two title bars from the app bar
 * offset.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.android.live.linstener.ModelLinsenterHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.LoginMessage
import com.fensato.www.eventbus.PointMessage
import com.fensato.www.utils.IntentBuilder
import com.fensato.www.utils.BrasanixHeader
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleViewPageAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.bean.DynamicCommunityNoticeBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.fragment.PostCircleDetailsFragment
import com.brasanix.circle.model.CircleGroupRequest
import com.brasanix.circle.presenter.GroupPresenter
import com.brasanix.circle.view.CommunityView
import com.brasanix.circle.other.prepare
import com.brasanix.customviews.CircleImageView
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter
import com.brasanix.customviews.dialog.list.TListDialog
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import com.brasanix.tools.util.ToastUtil
import com.brasanix.tools.util.buildThumbnailUrl
import kotlinx.android.synthetic.main.activity_circle_details.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 圈子的主页详情
 */
@Route(path = "/circle/detail")   //注册路由
class CircleDetailsActivity : CircleBaseActivity<CircleGroupRequest, CommunityView, GroupPresenter>(), CommunityView, OnRefreshListener {

    companion object {
        /**
         * Intent extra key for the circle id. initData, onRefresh, createFragmentList and the join
         * request all read the id back under this key, and opening another circle from
         * onActivityResult writes it under the same key.
         */
        val circleIdKey = "circle_id"
    }

    /**
     * Public accessors that expose private state; the helper listener objects below are each built
     * with this activity as an argument.
     */
    fun getCurrentTab() = currentTab
    fun getPresenter() = mPresenter
    fun getPendingTab() = pendingTab
    fun setPendingTab(tab: Int) {
        pendingTab = tab
    }
    fun getActionType() = actionType
    fun getCommunityInfo() = communityInfo
    fun getFragments() = mFragments
    /**
     * Holds the action passed to checkLogin, so it stays readable through getActionType after the
     * login check has started.
     */
    private var actionType = 0
    /**
     * Title fade bounds in pixels. Both stay zero until the first updateTitleAlpha call sets them
     * from 172dp and 100dp, so zero means they have not been computed yet.
     */
    private var expandedHeight = 0
    private var collapsedHeight = 0
    /**
     * Index of the page the ViewPager last selected. onRefresh prepares data only for this page's
     * fragment.
     */
    private var currentTab: Int = 0
    internal var loadingDialog: TDialog? = null
    /**
     * Null until the first showCommunityInfo. showNoticeList and showMemberUi read its isMember
     * and isWeChatGroup, and onActivityResult compares its id with a returned circle id.
     */
    private var communityInfo: CommunityInfoBean.ResultBean? = null
    /**
     * Notices held back because membership was unknown or false when they arrived. They are shown
     * once the user is confirmed as a member.
     */
    private var notices: ArrayList<DynamicCommunityNoticeBean.ResultBean>? = null
    /**
     * Tab fragments in page order. When freshly created, index 0 is the dynamic feed and 1 the
     * essence feed; otherwise they may be the fragments the fragment manager already held.
     */
    private var mFragments: List<CircleBaseFragment<*, *, *>>? = null
    internal var pendingTab = 0
    override fun getTrackName(context: Context): String {
        return context.getString(R.string.GroupItemPage)
    }

    /**
     * Makes the status bar transparent so the header image draws under it. No title bar view is
     * supplied to the base class.
     */
    override fun setupStatusBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.init()
    }

    override fun getLoadSirView(): Any {
        return swipeRefreshView
    }

    override fun getTitleBarView(): TitleBar? {
        return null
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_circle_details
    }

    /**
     * Saves the requesting action first, then asks the login helper whether the user is logged in,
     * with a callback object that holds this activity.
     */
    override fun checkLogin(actionType: Int) {
        this.actionType = actionType
        ModelLinsenterHelper.getInstener().isLogin(CircleImLoginCallback(this))
    }

    /**
     * Shows the loading dialog, then requests the circle info and the notices for the intent's id.
     * The two answers come back through showCommunityInfo and showNoticeList in either order,
     * which is why notices may be stored before the info exists. Runs again after a login event
     * and after management pages report an update.
     */
    override fun initData() {
        showLoading()
        val circleId = intent.getStringExtra(circleIdKey)
        mPresenter?.onDestroy()
        mPresenter?.loadCommunityInfo(circleId)
        mPresenter?.loadNotices(circleId)
    }

    /**
     * Fragments are created here, so mFragments is set before showCommunityInfo walks it. The
     * EventBus check keeps a repeated call from registering twice.
     */
    override fun initView() {
        //加载提示框
        initLoaddingDialog()
        //初始化子Fragment 0 动态  1精华
        createFragments()
        //初始化刷新
        initRefresh()
        //初始化按钮监听,
        setClick()
        //注册EvenBus
        if (!(EventBus.getDefault().isRegistered(this)))
            EventBus.getDefault().register(this)
    }

    override fun onEmptyUpdate() {

    }

    /**
     * 监听登录消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginMessage) {
        // Any login event reloads the whole circle, so membership and controls match the user who
        // just logged in.
        initData()
    }

    /**
     * Handles the results of pages this activity opened. Only RESULT_OK is acted on, and each
     * request code reads its own extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 1002 returns a chosen circle id. If it names another circle, that circle's page
                // opens and this one closes. Otherwise the first tab is selected and asked to
                // prepare its data.
                1002 -> {
                    val communityId = data?.getStringExtra("communityId")
                    //返回的是其他圈子时，打开该圈子的详情并关闭当前页
                    if (communityId != null && communityId != communityInfo?.id.toString()) {
                        val builder = IntentBuilder(this, CircleDetailsActivity::class.java)
                        builder.putIntentExtra(circleIdKey, communityId)
                        builder.start()
                        // The return keeps the tab reset below from running on a page that is
                        // already closing.
                        finish()
                        return
                    }
                    tabs.currentTab = 0
                    mFragments?.get(0)?.prepareData()
                }
                // 1003: both known update values reload the page. Any other value, or no data,
                // does nothing.
                1003 -> {
                    when (data?.getStringExtra("skip_circle_manage_value")) {
                        "update_circle" -> initData()
                        "update_main" -> initData()
                    }
                }
                // 1200: the value "finish" closes this page. Otherwise the join result is parsed
                // from JSON, and any isPass other than "0" switches to the member layout and
                // passes the updated total to prepare.
                1200 -> {
                    val finishValue = data?.getStringExtra("skip_group_finish")
                    if (!TextUtils.isEmpty(finishValue) && finishValue == "finish") {
                        finish()
                        return
                    }
                    val bean = JSON.parseObject(data?.getStringExtra("skip_group_value"), IntegralBean::class.java)
                    if (bean.getResult().isPass != "0") {
                        showMemberUi()
                        bean.getResult()?.let { prepare(this, it.getUpdateTotal()) }
                    }
                }
                // Returning from the topic page selects the first tab and prepares its data, the
                // same as an unchanged 1002 result.
                TopicHomeActivity.requestCode -> {
                    tabs.currentTab = 0
                    mFragments?.get(0)?.prepareData()
                }
            }
        }
    }

    /**
     * Pairs with the registration in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Pull-to-refresh gets a 50 header height and a 1.5 drag rate but is disabled at the end, so
     * the user cannot pull it while that setting stands. showCommunityInfo still calls
     * finishRefresh after every info result.
     */
    private fun initRefresh() {
        swipeRefreshView.setRefreshHeader(BrasanixHeader(this))
        swipeRefreshView.setHeaderHeight(50f)
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        swipeRefreshView.setOnRefreshListener(this@CircleDetailsActivity)
        swipeRefreshView.setEnableRefresh(false)
    }

    /**
     * //0 动态  1精华
     */
    private fun createFragments() {
        //手动去取出储存的Fragment列表(容错处理)
        if ((supportFragmentManager.fragments != null) && (supportFragmentManager.fragments.size > 0)) {
            // When the fragment manager already holds fragments, for example ones restored from
            // saved state, those are reused as the tab list instead of adding a second set. A
            // fresh list is built only when the manager held none.
            mFragments = supportFragmentManager.fragments as List<CircleBaseFragment<*, *, *>>
        }
        val pagerAdapter = CircleViewPageAdapter(supportFragmentManager)
        if (mFragments == null) {
            mFragments = createFragmentList()
        }
        // Fragments and titles must be in matching order: page 0 is the dynamic feed and page 1
        // the essence feed.
        pagerAdapter.fragments = mFragments
        pagerAdapter.tabs = createTabContents()
        viewpager.adapter = pagerAdapter
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Only the selected page is tracked; the scroll callbacks are left empty.
                currentTab = position
            }
        })
        tabs.setViewPager(viewpager)
        // The offscreen limit equals the page count (2 for two tabs), so both feeds stay alive
        // when tabs switch.
        viewpager.offscreenPageLimit = mFragments?.size!!
        tabs.setOnTabSelectListener(TabSelectListener(this))
    }

    private fun createFragmentList(): List<CircleBaseFragment<*, *, *>> {
        val fragments = arrayListOf<CircleBaseFragment<*, *, *>>()
        val circleId = intent.getStringExtra(circleIdKey)
        // Both tabs use the same fragment type for this circle and differ only in the feed value
        // passed in.
        fragments.add(PostCircleDetailsFragment.newInstance(true, false, PostCircleDetailsFragment.dynamicNetValue, circleId))   //动态
        fragments.add(PostCircleDetailsFragment.newInstance(true, false, PostCircleDetailsFragment.essenceNetValue, circleId))     //精华
        return fragments
    }

    private fun createTabContents(): ArrayList<String> {
        return arrayListOf("动态", "精华")
    }

    /**
     * Built once and kept in loadingDialog, which dismissLoading closes. It is 200 by 100 dp,
     * centered, and cannot be closed by touching outside.
     */
    private fun initLoaddingDialog() {
        val builder = TDialog.Builder(supportFragmentManager)
                .setLayoutRes(R.layout.loading_dialog)
                .setOnViewClickListener(DismissDialogListener)
                .setTag("loadingDialog")
                .setScreenWidthAspect(this, 1.0f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .setHeight(DensityUtils.dp2px(this, 100f))
                .setWidth(DensityUtils.dp2px(this, 200f))
        loadingDialog = builder.create()
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * A server error with a message shows that message with the empty-dynamic image. A server
     * error without a message, or any other error, shows the default network view. The presenter's
     * onDestroy is called in every branch.
     */
    override fun onRequestError(e: Throwable?) {
        if (e is ServerResponseException) {
            val rspProp: String? = e.message
            if (!TextUtils.isEmpty(rspProp)) {
                rspProp?.let { showNetWork(it, R.drawable.empty_dynamic) }
            } else
                showNetWork()
            mPresenter?.onDestroy()
        } else {
            mPresenter?.onDestroy()
            showNetWork()
        }
    }


    /**
     * Same handling as onRequestError, for failures reported through this callback.
     */
    override fun onLoadFailed(e: Throwable?) {
        if (e is ServerResponseException) {
            val rspProp: String? = e.message
            if (!TextUtils.isEmpty(rspProp)) {
                rspProp?.let { showNetWork(it, R.drawable.empty_dynamic) }
            } else
                showNetWork()
            mPresenter?.onDestroy()
        } else {
            mPresenter?.onDestroy()
            showNetWork()
        }
    }

    /**
     * Fills the header from the info result, then branches on isMember. "1" gets the member layout
     * (publish button, search and share icons, notices, member heads); anything else gets the
     * visitor layout (description, join button, circle age). Afterwards it stores the info,
     * applies the role controls and ends the loading and refresh states.
     */
    override fun showCommunityInfo(t: CommunityInfoBean?) {
        val bean = t?.getResult()
        circle_name.text = bean?.communityName
        // A nullable equals returns false for null, so a missing flag hides the badge.
        vip.visibility = if (bean?.isOfficial.equals("1")) View.VISIBLE else View.GONE
        val circleImgWidth = DensityUtils.dp2px(this@CircleDetailsActivity, 60f)
        // Images are requested at display size: a 60dp square avatar, and a full-width, 150dp-high
        // cover cropped to fill.
        Glide.with(this).load(buildThumbnailUrl(bean?.mainImgUrl, circleImgWidth, circleImgWidth)).into(circle_src)
        val posterRequest = Glide.with(this)
                .load(buildThumbnailUrl(bean?.coverImgUrl, ScreenUtils.getScreenWidth(this), DensityUtils.dp2px(this@CircleDetailsActivity, 150f)))
        posterRequest.apply(RequestOptions.centerCropTransform())
        posterRequest.into(posters)
        titleBarV?.setTitle(bean?.communityName ?: "圈子")
        "${bean?.communityMemberNowNum}成员".also { members.text = it }
        titleTopText.text = bean?.communityName

        when {
            bean?.isMember.equals("1") -> {

                apply_menu?.visibility = View.GONE
                // release.tag records that the publish button may appear. onDimensionsChanged
                // reads it as a String and toggles the button only when it is "1".
                release.tag = "1"
                release.visibility = View.VISIBLE
                circle_content.visibility = View.GONE
                openMore.visibility = View.GONE
                line.visibility = View.GONE
                // Shows notices that showNoticeList saved before membership was known.
                if (notices != null) {
                    showAnnouncements(notices!!)
                }
                showMemberHeads(bean?.memberImgArr)
                createTime.visibility = View.GONE
                // Members get content author "0" on every tab; visitors get the circle's
                // contentAuthor, when it is present.
                mFragments?.forEach {
                    (it as PostCircleDetailsFragment).setContentAuthor("0")
                }
                searchDefault.visibility = View.VISIBLE
                shareDefault.visibility = View.VISIBLE
                searchStandby.visibility = View.VISIBLE
                shareStandby.visibility = View.VISIBLE
            }
            else -> {
                apply_menu?.visibility = View.VISIBLE
                release.tag = "0"
                release.visibility = View.GONE
                circle_content.visibility = View.VISIBLE
                line.visibility = View.VISIBLE
                // A blank description falls back to a fixed placeholder line.
                circle_content.text = if (TextUtils.isEmpty(bean?.communityDesc)) "圈主很懒哦，什么也没留下！" else bean?.communityDesc
                // Member heads are hidden but keep their space, and their margins are cleared, the
                // same as the empty case in showMemberHeads.
                human_root.visibility = View.INVISIBLE
                (human_root.layoutParams as RelativeLayout.LayoutParams).setMargins(0, 0, 0, 0)
                createTime.text = "创圈${bean?.createDay}天"
                createTime.visibility = View.VISIBLE
                mFragments?.forEach {
                    val fragment = it as PostCircleDetailsFragment
                    bean?.contentAuthor?.let { author -> fragment.setContentAuthor(author) }
                }
                // communityJoin "0" gives the plain join label; any other value gives the
                // apply-to-join label.
                join.text = if (bean?.communityJoin == "0") "加入" else "申请加入"
            }
        }
        communityInfo = bean
        applyRole(bean!!)
        showSuccess()
        swipeRefreshView.finishRefresh()
    }

    /**
     * Zero or missing notices hide the banner. If the stored info already says member, the notices
     * replace the description area at once. If the info is missing or says non-member, they are
     * saved for showCommunityInfo or showMemberUi. This can run before showCommunityInfo, so a
     * member's notices may take the saved path and appear once the info arrives.
     */
    override fun showNoticeList(t: DynamicCommunityNoticeBean?) {
        val size = t?.getResult()?.size ?: 0
        if (size <= 0) announcement.visibility = View.GONE
        else {
            //已是成员时直接显示公告，否则先保存，加入后再显示
            if (communityInfo != null && communityInfo?.isMember == "1") {
                circle_content?.visibility = View.GONE
                openMore?.visibility = View.GONE
                line?.visibility = View.GONE
                showAnnouncements(t?.getResult()!!)
            } else
                notices = t?.getResult()
        }
    }


    /**
     * Reloads the header data and notices the same way initData does, but without the loading
     * dialog. It also asks the selected tab to prepare its data.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val circleId = intent.getStringExtra(circleIdKey)
        mPresenter?.onDestroy()
        mPresenter?.loadCommunityInfo(circleId)
        mPresenter?.loadNotices(circleId)
        mFragments?.get(currentTab)?.prepareData()
    }


    /**
     * Interprets a join result. For type "1", isPass decides: "0" or an unknown value toasts
     * pending, "1" and "3" join now, and "2" toasts a repeat. Types "2" and "3" show a status
     * dialog with the required number. Every one of these branches returns, so only other types
     * reach the check at the end.
     */
    override fun onIntegralResult(t: IntegralBean?) {
        val result = t?.getResult() ?: return
        when (result.getType()) {
            "1" -> {
                when (result.isPass) {
                    "0" -> {
                        ToastUtil.showOnMainThread("申请已提交等待圈主确认")
                        return
                    }
                    "1", "3" -> {
                        showMemberUi()
                        t.getResult()?.let { prepare(this, it.getUpdateTotal()) }
                        return
                    }
                    "2" -> {
                        ToastUtil.showOnMainThread("不能重复提交")
                        return
                    }
                    else -> {
                        ToastUtil.showOnMainThread("申请已提交等待圈主确认")
                        return
                    }
                }
            }
            "2" -> {
                val msg = "圈主设置积分累计总额超过${result.getNum()}分者可入圈"
                // Example: type "2" with num 500 and isPass "0" shows the failure dialog with 500
                // in its text. Any other isPass shows the success dialog.
                showJoinStatusDialog(if (result.isPass == "0") "0" else "1", msg, t)
                return
            }
            "3" -> {
                val msg = "圈主设置平台累计成交订单（不含退款订单）总数超过${result.getNum()}单者可入圈"
                showJoinStatusDialog(if (result.isPass == "0") "0" else "1", msg, t)
                return
            }
            else -> {

            }
        }
        if (result.isPass == "0") {
            ToastUtil.showOnMainThread("加入圈子失败")
        } else {
            showMemberUi()
            t.getResult()?.let { prepare(this, it.getUpdateTotal()) }
        }
    }

    //晒选成功后显示用户UI
    fun showMemberUi() {
        // Switches to the member layout without reloading. It hides the join menu, shows the
        // publish, search, share and floating greeting buttons, and sets the tags that
        // onDimensionsChanged checks. icoFloatingWx appears only when the stored isWeChatGroup is
        // "1". It then shows any saved notices, posts a PointMessage, and resets the tab authors
        // as the member branch of showCommunityInfo does.
        apply_menu?.visibility = View.GONE
        release.visibility = View.VISIBLE
        searchDefault.visibility =View.VISIBLE
        shareDefault.visibility = View.VISIBLE
        searchStandby.visibility = View.VISIBLE
        shareStandby.visibility =View.VISIBLE
        icoFloatingHi.visibility =View.VISIBLE
        release.tag="1"
        // The icoFloating tags are Ints while release's tag is a String; onDimensionsChanged casts
        // each one to match.
        icoFloatingHi.tag=1
        if(communityInfo?.isWeChatGroup=="1"){
            icoFloatingWx.visibility =View.VISIBLE
            icoFloatingWx.tag=1
        }else {
            icoFloatingWx.visibility =View.GONE
            icoFloatingWx.tag=0
        }
        circle_content.visibility = View.GONE
        openMore.visibility = View.GONE
        line.visibility = View.GONE
        if (notices != null) {
            showAnnouncements(notices!!)
        }
        ToastUtil.showOnMainThread("加入圈子成功")
        EventBus.getDefault().post(PointMessage())
        mFragments?.forEach {
            (it as PostCircleDetailsFragment).setContentAuthor("0")
        }
    }

    //申请加入圈子的弹框
    fun showApplyJoinDialog() {
        // applyDialog starts as null so the button lambda can refer to it. The lambda reads it
        // only on click, after the assignment below.
        var applyDialog: TDialog? = null
        val v = LayoutInflater.from(this).inflate(R.layout.dialog_apply_join_circle, null)
        val editText = v.findViewById<EditText>(R.id.editText)
        val count = v.findViewById<TextView>(R.id.count)
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length of the application text.
                count.text = editText.text.length.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, changed: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, changed: Int) {
            }
        })
        v.findViewById<View>(R.id.join).setOnClickListener {
            // Sends the intent's circle id with the typed message, then closes the dialog.
            mPresenter?.applyJoinCircle(intent.getStringExtra(circleIdKey), editText.text.toString())
            applyDialog?.dismissAllowingStateLoss()
        }
        applyDialog = TDialog.Builder(supportFragmentManager)
                .setDialogView(v)
                .setCancelableOutside(true)
                .setHeight(DensityUtils.dp2px(this, 235f))
                .setWidth(DensityUtils.dp2px(this, 285f))
                .create().show()
    }

    /**
     * Clears the flipper first so repeated calls do not duplicate items. Each item carries its
     * notice id as its tag, and one shared click listener receives the whole list.
     */
    private fun showAnnouncements(t: ArrayList<DynamicCommunityNoticeBean.ResultBean>) {
        announcement.visibility = View.VISIBLE
        announcementFlipper.removeAllViews()
        val l = PostClickListener(this, t)
        t.forEach {
            val view = LayoutInflater.from(this).inflate(R.layout.flipper_view, null) as TextView
            view.text = it.getContent()
            view.tag = it.getId()
            view.setOnClickListener(l)
            announcementFlipper.addView(view)
        }
    }

    /**
     * Owner and admin get the floating buttons, setting drawables in place of the share icons
     * (share tags "1"), and a clickable avatar. A member gets the floating buttons only when
     * isMember is "1", and the avatar stays unclickable. Any other role changes nothing here.
     */
    private fun applyRole(t: CommunityInfoBean.ResultBean) {
        when (t.roleType) {
            "owner" -> {
                icoFloatingHi.visibility =View.VISIBLE
                icoFloatingHi.tag=1
                if(t.isWeChatGroup=="1"){
                    icoFloatingWx.visibility =View.VISIBLE
                    icoFloatingWx.tag=1
                }else {
                    icoFloatingWx.visibility =View.GONE
                    icoFloatingWx.tag=0
                }
                shareStandby.tag = "1"
                shareDefault.tag = "1"
                shareStandby.setImageResource(R.drawable.setting_three_black)
                shareDefault.setImageResource(R.drawable.setting_three_white)
                circle_src.isClickable = true
            }
            "admin" -> {
                icoFloatingHi.visibility =View.VISIBLE
                icoFloatingHi.tag=1
                if(t.isWeChatGroup=="1"){
                    icoFloatingWx.visibility =View.VISIBLE
                    icoFloatingWx.tag=1
                }else {
                    icoFloatingWx.visibility =View.GONE
                    icoFloatingWx.tag=0
                }
                shareStandby.tag = "1"
                shareDefault.tag = "1"
                shareStandby.setImageResource(R.drawable.setting_back_p)
                shareDefault.setImageResource(R.drawable.setting_white_p)
                circle_src.isClickable = true
            }
            "member" -> {
                if (t.isMember.orEmpty() == "1") {
                    icoFloatingHi.visibility =View.VISIBLE
                    icoFloatingHi.tag=1
                    if(t.isWeChatGroup=="1"){
                        icoFloatingWx.visibility =View.VISIBLE
                        icoFloatingWx.tag=1
                    }else {
                        icoFloatingWx.visibility =View.GONE
                        icoFloatingWx.tag=0
                    }
                } else {
                    icoFloatingHi.visibility =View.GONE
                    icoFloatingHi.tag=0
                    icoFloatingWx.visibility =View.GONE
                    icoFloatingWx.tag=0
                }
                circle_src.isClickable = false
            }
        }
    }

    /**
     * Shows a bottom grid with four items per row; names and icons must match by position. The
     * cancel view closes it, and item clicks go to a ShareDialogAdapter. context must be an
     * AppCompatActivity because it is cast for its fragment manager.
     */
    fun menuDialog(names: ArrayList<String>, icons: ArrayList<Int>, context: Context) {
        val manager = GridLayoutManager(context, 4)
        val builder = TListDialog.Builder((context as AppCompatActivity).supportFragmentManager)
        builder.setListLayoutRes(R.layout.dialog_bottom_model_view, 1, manager)
        builder.setScreenWidthAspect(context as Activity, 1.0f)
        builder.setGravity(Gravity.BOTTOM)
        builder.addOnClickListener(intArrayOf(R.id.cancel))
        builder.setOnViewClickListener(DismissDialogListener)
        builder.setAdapter(object : TBaseAdapter<String>(R.layout.dialog_bottom_model_view_item, names) {
            override fun onBind(holder: BindViewHolder, position: Int, s: String) {
                holder.setText(R.id.text, s)
                holder.setImageResource(R.id.icon, icons.get(position))
            }
        })
        builder.setOnAdapterItemClickListener(ShareDialogAdapter<String>(this, icons, context))
        builder.create().show()
    }

    /**
     * Status "1" gives the success look and anything else the failure look; text is the rule
     * message. When the dialog is dismissed, by button or by an outside tap,
     * CircleDetailsDismissListener receives this activity, the status and the join result.
     */
    private fun showJoinStatusDialog(status: String, text: String, bean: IntegralBean) {
        var joinStatusDialog: TDialog? = null
        val v = LayoutInflater.from(this).inflate(R.layout.dialog_join_circle_status, null)
        val statusImg = v.findViewById<ImageView>(R.id.statusImg)
        val statusName = v.findViewById<TextView>(R.id.status_name)
        val statusContent = v.findViewById<TextView>(R.id.status_content)
        val statusClick = v.findViewById<TextView>(R.id.statusClick)
        if(status == "1"){
            statusImg.setImageResource(R.drawable.yes_one)
            statusName.text ="申请入圈成功"
            statusContent.text = text
            statusClick.text = "开启圈内之旅"
        }else{
            statusImg.setImageResource(R.drawable.no_one)
            statusName.text ="入圈资格不符合"
            statusContent.text = text
            statusClick.text = "关闭"
        }
        statusClick.setOnClickListener {
            joinStatusDialog?.dismissAllowingStateLoss()
        }
        joinStatusDialog = TDialog.Builder(supportFragmentManager)
                .setDialogView(v)
                .setCancelableOutside(true)
                .setHeight(DensityUtils.dp2px(this, 235f))
                .setWidth(DensityUtils.dp2px(this, 285f))
                .setOnDismissListener(CircleDetailsDismissListener(this, status, bean))
                .create().show()
    }
    //显示审核成员头像
    private fun showMemberHeads(t: ArrayList<String>?) {
        // Clears earlier heads so that reloads do not stack them.
        if (human_root.childCount > 0) human_root.removeAllViews()
        if (t == null || t.size == 0) {
            human_root.visibility = View.INVISIBLE
            (human_root.layoutParams as RelativeLayout.LayoutParams).setMargins(0, 0, 0, 0)
        } else {
            human_root.visibility = View.VISIBLE
            (human_root.layoutParams as RelativeLayout.LayoutParams).setMargins(0, 0, DensityUtils.dp2px(this, 5f), 0)
            val size = DensityUtils.dp2px(this, 25f)
            (0..((t?.size!! - 1))).forEach {
                val view = LayoutInflater.from(this).inflate(R.layout.item_head_view, null) as CircleImageView
                view.setBorderWidth(DensityUtils.dp2px(this, 1f))
                val request = Glide.with(this)
                        .load(buildThumbnailUrl(t?.get(it), size, size))
                request.apply(RequestOptions.placeholderOf(R.drawable.icon_default_head))
                request.into(view)
                human_root.addView(view)
            }
            // Five or more heads add a trailing "more" image. Example: 3 URLs give 3 views, while
            // 5 URLs give 6.
            if(t?.size!! >= 5) {
                val moreView = LayoutInflater.from(this).inflate(R.layout.item_head_view, null) as ImageView
                moreView.setImageResource(R.drawable.head_more_p)
                human_root.addView(moreView)
            }
            human_root.layoutHeads(DensityUtils.dp2px(this, 12f), DensityUtils.dp2px(this, 18f))
        }
    }

    /**
     * Type 0 shows the floating buttons whose tags allow them and hides back-to-top. Type 1 hides
     * those same buttons and back-to-top. Type 2 shows back-to-top once arg reaches one screen
     * height. The tags are cast without null checks, so they must already be set by showMemberUi,
     * applyRole or showCommunityInfo.
     */
    override fun onDimensionsChanged(type: Int, arg: Int) {
        super.onDimensionsChanged(type, arg)
        when (type) {
        //显示悬浮按钮
            0 -> {
                // Visibility is written only when it differs, so repeated scroll events do not
                // reapply the same state.
                if (icoFloatingWx.tag as Int == 1)
                    if (icoFloatingWx.visibility != View.VISIBLE)
                        icoFloatingWx.visibility = View.VISIBLE
                if (icoFloatingHi.tag as Int == 1)
                    if (icoFloatingHi.visibility != View.VISIBLE)
                        icoFloatingHi.visibility = View.VISIBLE
                if (release.tag as String == "1")
                    if (release.visibility != View.VISIBLE)
                        release.visibility = View.VISIBLE
                if (icoSlidingTop.visibility != View.GONE) icoSlidingTop.visibility = View.GONE
            }
        //动态隐藏所有
            1 -> {
                if (icoFloatingWx.tag as Int == 1)
                    if (icoFloatingWx.visibility != View.GONE)
                        icoFloatingWx.visibility = View.GONE
                if (icoFloatingHi.tag as Int == 1)
                    if (icoFloatingHi.visibility != View.GONE)
                        icoFloatingHi.visibility = View.GONE
                if (release.tag as String == "1")
                    if (release.visibility != View.GONE)
                        release.visibility = View.GONE
                if (icoSlidingTop.visibility != View.GONE) icoSlidingTop.visibility = View.GONE
            }
        //滑动距离超过一屏时显示回到顶部
            2 -> {
                // Example: on a 1920px-high screen, arg 2000 shows the button and arg 1000 hides
                // it.
                if (arg >= ScreenUtils.getScreenHeight(this)) {
                    if (icoSlidingTop.visibility != View.VISIBLE) {
                        icoSlidingTop.visibility = View.VISIBLE
                        icoSlidingTop.setImageResource(
                                when {
                                    release.visibility == View.VISIBLE -> R.drawable.ico_sliding_top
                                    icoFloatingHi.visibility == View.VISIBLE -> R.drawable.ico_sliding_top
                                    icoFloatingWx.visibility == View.VISIBLE -> R.drawable.ico_sliding_top
                                    else -> R.drawable.ico_sliding_top
                                })
                    }
                } else {
                    if (icoSlidingTop.visibility != View.GONE) icoSlidingTop.visibility = View.GONE
                }
            }
        }
    }

    /**
     * All buttons share one click listener. The avatar gets the listener but starts unclickable,
     * until applyRole enables it for an owner or admin.
     */
    private fun setClick() {
        release.setOnClickListener(clickListener)
        join.setOnClickListener(clickListener)
        circle_icon.setOnClickListener(clickListener)
        wx_icon.setOnClickListener(clickListener)
        human_root.setOnClickListener(clickListener)
        icoFloatingWx.setOnClickListener(clickListener)
        icoFloatingHi.setOnClickListener(clickListener)
        icoSlidingTop.setOnClickListener(clickListener)
        backDefault.setOnClickListener(clickListener)
        shareDefault.setOnClickListener(clickListener)
        searchDefault.setOnClickListener(clickListener)
        backStandby.setOnClickListener(clickListener)
        shareStandby.setOnClickListener(clickListener)
        searchStandby.setOnClickListener(clickListener)
        circle_src.setOnClickListener(clickListener)
        circle_src.isClickable = false
        openMore.setOnClickListener(clickListener)
        circle_content.setOnTextStatausLinsenner(CircleExpandListener(this))
        app_bar_layout.addOnOffsetChangedListener(CircleDetailsOffsetListener(this))

    }
    /**
     * The property initializer runs when the activity is constructed, before initView calls
     * setClick, so the listener exists when it is assigned.
     */
    private val clickListener = CircleDetailsClickListener(this)


    /**
     * Cross-fades the two title bars. The offset is made absolute because it goes negative while
     * collapsing. Below 100dp only the default title shows; from 172dp on, only the standby title
     * and its divider show; in between, the alphas interpolate. Example: with 1dp = 3px the bounds
     * are 300 and 516, so offset -408 gives (408-300)/216 = 0.5 for each title.
     */
    fun updateTitleAlpha(offset: Int) {
        if (expandedHeight == 0) {
            expandedHeight = DensityUtils.dp2px(this, 172f)
            collapsedHeight = DensityUtils.dp2px(this, 100f)
        }
        val absOffset = Math.abs(offset)
        if (absOffset < collapsedHeight) {//顶部
            titleDefault.visibility = View.VISIBLE
            titleStandby.visibility = View.GONE
            lineTitle.visibility = View.GONE
            titleDefault.alpha = 1f
            titleStandby.alpha = 0f
        } else if (expandedHeight <= absOffset) {//完全折叠
            titleDefault.alpha = 0f
            titleStandby.alpha = 1f
            titleDefault.visibility = View.GONE
            titleStandby.visibility = View.VISIBLE
            lineTitle.visibility = View.VISIBLE
        } else {//渐变
            val scrolllLengths = (expandedHeight - collapsedHeight).toFloat()
            val scrollHeight = absOffset.toFloat() - collapsedHeight.toFloat()
            val alphaStandby = scrollHeight / scrolllLengths
            val alphasDefault = 1 - alphaStandby
            titleDefault.alpha = alphasDefault
            titleStandby.alpha = alphaStandby
            lineTitle.visibility = View.GONE
            //这里需要将他们全部都显示出来，否则不会出现渐变效果
            titleDefault.visibility = View.VISIBLE
            titleStandby.visibility = View.VISIBLE
        }
    }

    /**
     * A one-button message dialog. Its width is the screen width minus 43dp on each side; with 1dp
     * = 3px on a 1080px screen that is 1080-258 = 822px.
     */
    fun showPromptDialog(text: String) {
        var fullPromptDialog: TDialog? = null
        val v = LayoutInflater.from(this).inflate(R.layout.dialog_circle_full_prompt, null)
        val content = v.findViewById<TextView>(R.id.content)
        content.text = text
        v.findViewById<View>(R.id.confirm).setOnClickListener {
            fullPromptDialog?.dismissAllowingStateLoss()
        }
        fullPromptDialog  = TDialog.Builder(supportFragmentManager)
                .setDialogView(v)
                .setCancelableOutside(true)
                .setHeight(DensityUtils.dp2px(this, 150f))
                .setWidth(ScreenUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 43f) * 2)
                .create().show()
    }

}
