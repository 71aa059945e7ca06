/*
 * Shows a user's profile page: a header with avatar, name, signature, counters and a follow button
 * over a collapsing app bar, plus a pager of that user's posts. initView builds the pager and
 * listeners and registers for EventBus, and initData asks the presenter for the user, whose answer
 * arrives in showUserInfo or onUserInfoError. Follow state travels as RefreshFollowEvent:
 * updateFollowButton can post it, and onRefreshFollowEvent, which also receives this activity's
 * own posts, updates the stored flag and fan count. Blacklist changes are announced as
 * BlackListEvent, and the header scroll offset drives the title fade in updateTitleAlpha.
 */
package com.brasanix.circle.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.BlackListEvent
import com.fensato.www.eventbus.RefreshFollowEvent
import com.miteria.common.exception.ServerResponseException
import com.miteria.common.utils.AppUtils
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleViewPageAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.PersonalDetailsBean
import com.brasanix.circle.fragment.PostPersonalDetailsFragment
import com.brasanix.circle.model.PersonalDetailsRequest
import com.brasanix.circle.presenter.UserStarPresenter
import com.brasanix.circle.view.UserView
import com.brasanix.circle.other.prepare
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils

import kotlinx.android.synthetic.main.activity_personal_details.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/circle/personal/detail")
class PersonalDetailsActivity : CircleBaseActivity<PersonalDetailsRequest, UserView, UserStarPresenter>(), UserView {

    /** The presenter, for the listeners of this screen. */
    internal fun presenterOf() = mPresenter

    private var titleBarHeight: Int = 0 //标题栏的高度。

    /**
     * Offset in pixels (38dp) the header must scroll before the title starts to fade in; set
     * together with titleBarHeight on the first call of updateTitleAlpha.
     */
    private var collapseThreshold: Int = 0

    /**
     * Tab to select first, read from the CURRENT_TYPE extra, defaulting to 0.
     */
    private var currentTab = 0

    internal var isBlackListed = false

    /**
     * Kept by the page listener so updateTitleAlpha can index mFragments with it.
     */
    private var currentPageIndex = 0

    /**
     * Last result given to showUserInfo; onIntegralLoaded and onRefreshFollowEvent read and change
     * its attention flag.
     */
    internal var userInfo: PersonalDetailsBean? = null

    override fun getTitleBarView(): TitleBar? {
        return null
    }

    /**
     * Either the fragments the fragment manager still holds after a re-creation, or the ones built
     * by createFragments.
     */
    private var mFragments: List<CircleBaseFragment<*, *, *>>? = null

    /**
     * Only fragments created by this instance; restored fragments are never added here.
     */
    private var fragmentList = ArrayList<CircleBaseFragment<*, *, *>>()

    private val clickListener = PersonalDetailsClickListener(this)

    internal val scrollListener = PersonalDetailsMenuListener(this)

    override fun getLayoutUI(): Int = R.layout.activity_personal_details

    override fun getLoadSirView(): Any = llContent

    override fun getTrackName(context: Context): String =
            context.getString(R.string.UserHomePage)

    /**
     * Posts BlackListEvent with 0 as its second value, where removeFromBlackList posts 1.
     */
    override fun addToBlackList(starUserid: String) {
        isBlackListed = true
        EventBus.getDefault().post(BlackListEvent(starUserid, 0))
        AppUtils.showToast(this, "黑名单加入成功")
    }

    override fun initData() {
        showLoading()
        mPresenter?.queryUserInfo(intent.getStringExtra("user_id"))
    }

    override fun initView() {
        currentTab = intent.getIntExtra("CURRENT_TYPE", 0)
        setupViewPager()
        setClick()
        // On one's own profile the follow button and the more menu are hidden, which also stops
        // showUserInfo from updating the follow button.
        if (intent.getStringExtra("user_id") == AppPrefs.getString("userID")) {
            titleFocus.visibility = View.GONE
            ivMore.visibility = View.GONE
        }
        // Guarded so a second initView call does not register twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    internal fun setupViewPager() {
        // Fragments found here mean the activity was re-created, so they are reused instead of
        // adding new copies of the post list.
        val fragments = this.supportFragmentManager.fragments
        if (fragments != null && fragments.size > 0) {
            mFragments = fragments as List<CircleBaseFragment<*, *, *>>
        }
        val screenWidth = ScreenUtils.getScreenWidth(this)
        // Each tab is half the screen wide, so with a 1080px screen a tab is 540px.
        tabs.setTabPxWidth(screenWidth / 2.toFloat())
        val adapter = CircleViewPageAdapter(supportFragmentManager)
        mFragments = if (mFragments != null) mFragments else createFragments()
        adapter.fragments = mFragments
        adapter.tabs = createTabContents()
        viewpager.adapter = adapter
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageSelected(i: Int) {
                currentPageIndex = i
            }

            override fun onPageScrollStateChanged(i: Int) {

            }

        })
        tabs.setViewPager(viewpager)
        // Tab selection is handled by PersonalDetailsTabListener, and the starting tab is applied
        // only after the pager is attached.
        tabs.setOnTabSelectListener(PersonalDetailsTabListener(this))
        tabs.currentTab = currentTab
    }

    private fun createFragments(): List<CircleBaseFragment<*, *, *>> {
        // One post list for the user from the user_id extra; createTabContents gives it its single
        // title.
        fragmentList.add(PostPersonalDetailsFragment.newInstance(true, listId = intent.getStringExtra("user_id")))
        return fragmentList
    }

    private fun createTabContents(): MutableList<String> {
        val fragmentTabs = ArrayList<String>()
        fragmentTabs.add("内容")
        return fragmentTabs
    }


    /**
     * With a threshold of 114px and a title bar of 150px, offset -189 has absolute value 189,
     * which lies between 114 and 264, so alpha is (189 - 114) / 150 = 0.5; below 114 the title is
     * hidden, above 264 it is fully opaque.
     */
    internal fun updateTitleAlpha(i: Int) {
        if (titleBarHeight == 0) {
            titleBarHeight = titleRl.height
            collapseThreshold = DensityUtils.dp2px(38, baseContext)
        }

        // The bar may not be laid out yet; returning here lets a later call measure it again.
        if (titleBarHeight == 0) {
            return
        }

        if (Math.abs(i) < collapseThreshold) {
            if (titleText.visibility == View.VISIBLE) {
                titleText.visibility = View.GONE
            }
        } else if (Math.abs(i) <= collapseThreshold + titleBarHeight) {
            val alpha = (Math.abs(i).toFloat() - collapseThreshold) / titleBarHeight
            if (titleText.visibility == View.GONE) {
                titleText.visibility = View.VISIBLE
            }
            titleText.alpha = alpha
        } else {
            if (titleText.visibility == View.GONE) {
                titleText.visibility = View.VISIBLE
            }
            titleText.alpha = 1.0f
        }

        // The current fragment is told whether the header is fully expanded, meaning offset 0.
        mFragments?.get(currentPageIndex)?.onUserVisible(Math.abs(i) == 0)
    }

    private fun setClick() {
        back?.setOnClickListener(clickListener)
        titleFocus?.setOnClickListener(clickListener)
        head.setOnClickListener(clickListener)
        ivVip.setOnClickListener(clickListener)
        ivMore.setOnClickListener(clickListener)
        // The VIP icon gets a listener but stays unclickable until showUserInfo shows it.
        ivVip.isClickable = false
        app_bar_layout?.addOnOffsetChangedListener(PersonalDetailsOffsetListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on only when a second fragment exists and data is not null.
        if ((fragmentList.getOrNull(1) != null) && (data != null)) {
            fragmentList[1].onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without a login the user is sent to the phone login route and this activity is finished,
        // while super.onCreate still runs.
        if (!AppPrefs.isLoggedIn()) {
            ARouter.getInstance().build("/login/phone").navigation(baseContext)
            finish()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onUserInfoError(e: Throwable) {
        // A server error with a message shows that message with the empty-content image and stops
        // the presenter; any other error shows the default network page.
        if (e is ServerResponseException) {
            if (!TextUtils.isEmpty(e.message)) {
                e.message?.let { showNetWork(it, R.drawable.empty_content) }
            } else {
                showNetWork()
            }
            mPresenter?.onDestroy()
        } else {
            showNetWork()
        }
    }

    /**
     * Re-enables the follow button and restyles it from the stored attention flag: "0", or no
     * stored result, decides the branch and the event is posted, so this activity also gets it in
     * onRefreshFollowEvent.
     */
    override fun onIntegralLoaded(bean: IntegralBean?) {
        titleFocus?.isClickable = true
        val isAttention = if (userInfo != null && userInfo?.result != null) userInfo?.result?.isAttention else null
        if (isAttention == "0") {
            updateFollowButton(true, true)
        } else {
            updateFollowButton(false, true)
        }
        // Hands the update total to prepare only when the bean has a result.
        bean?.result?.let { prepare(this, it.updateTotal) }
    }

    override fun onLoadError(e: Throwable) {
        titleFocus?.isClickable = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun onRefreshFollowEvent(follow: RefreshFollowEvent) {
        // Events for other users are ignored, and nothing changes before a user result has been
        // stored.
        if (follow.userId == intent.getStringExtra("user_id")) {
            if (userInfo != null && userInfo?.result != null) {
                if (!follow.isFollow) {
                    userInfo?.result?.setIsAttention("1")
                    // The count is parsed from the shown text, so text that is not an integer
                    // makes toInt throw.
                    val nowCount = fansCount.text.toString().toInt()
                    // The fan count never goes below 0 when a follow is removed.
                    if (nowCount > 0)
                        fansCount.text = (nowCount - 1).toString()
                    // No notification here, since posting again from a subscriber would deliver
                    // the event back to this method.
                    updateFollowButton(true ,false)
                } else {
                    userInfo?.result?.setIsAttention("0")
                    val nowCount = fansCount.text.toString().toInt()
                    fansCount.text = (nowCount + 1).toString()
                    updateFollowButton(false ,false)
                }
            }
        }
    }

    override fun removeFromBlackList(starUserid: String) {
        EventBus.getDefault().post(BlackListEvent(starUserid, 1))
        AppUtils.showToast(this, "成功解除黑名单")
        isBlackListed = false
    }

    /**
     * All fields come from the result; a null userInfo or result skips the header but is still
     * stored before showSuccess.
     */
    override fun showUserInfo(userInfo: PersonalDetailsBean?) {
        userInfo?.result?.run {
            val mRadius = DensityUtils.dip2px(this@PersonalDetailsActivity, 65f)
            val headRequest = Glide.with(this@PersonalDetailsActivity).load(com.brasanix.tools.util.AppUtils.buildThumbnailUrl(headImgUrl, mRadius, mRadius))
            headRequest.apply(RequestOptions.placeholderOf(R.drawable.icon_default_head))
            headRequest.into(head)
            // The original, unresized URL is kept on the view so the click listener can read it.
            head.setTag(R.id.tag_first, headImgUrl)
            name.text = nickName
            titleText.text = nickName
            phone.text = "圈主很懒哦，什么也没留下！"
            if (!TextUtils.isEmpty(manifesto)) {
                phone.text = manifesto
            }
            praiseCount.text = likeTotal.toString()
            focusCount.text = followTotal.toString()
            fansCount.text = fansTotal.toString()

            if (titleFocus.visibility == View.VISIBLE) {
                updateFollowButton(isAttention == "1" ,false)
            }
            isBlackListed = (userBlackFlag == "1")
            // The qualified name is the badge view; the bare isOfficial inside run is the result's
            // field.
            this@PersonalDetailsActivity.isOfficial.visibility = View.GONE
            if (isOfficial != null && isOfficial == "1")
                this@PersonalDetailsActivity.isOfficial.visibility = View.VISIBLE
            ivVip.visibility = View.GONE
            // The VIP icon is shown and made clickable only for owners whose level icon is not
            // null.
            if (isOwner != null && isOwner == "1"&& ownerLevelIcon != null){
                ivVip.visibility = View.VISIBLE
                ivVip.isClickable = true
                Glide.with(this@PersonalDetailsActivity).load(ownerLevelIcon).into(ivVip)
            }
        }
        this.userInfo = userInfo
        showSuccess()
    }

    /**
     * isFollowed true gives the outlined "关注" style and posts isFollow false; false gives the grey
     * "已关注" style and posts isFollow true; nothing is posted unless shouldNotify is set.
     */
    private fun updateFollowButton(isFollowed: Boolean ,shouldNotify: Boolean) {
        if (isFollowed) {
            titleFocus.text = "关注"
            titleFocus.contentDescription = titleFocus.context.getString(R.string.UserHomePage_concern_user)
            titleFocus.setBackgroundResource(R.drawable.cornors_main_stroke22)
            titleFocus.setTextColor(Color.WHITE)
            if (shouldNotify)
                EventBus.getDefault().post(RefreshFollowEvent(false, intent.getStringExtra("user_id")))
        } else {
            titleFocus.text = "已关注"
            titleFocus.contentDescription = titleFocus.context.getString(R.string.UserHomePage_cancel_concern_user)
            titleFocus.setBackgroundResource(R.drawable.cornors_f4f4f4_solid25)
            titleFocus.setTextColor(resources.getColor(R.color.color_999999))
            if (shouldNotify)
                EventBus.getDefault().post(RefreshFollowEvent(true, intent.getStringExtra("user_id")))
        }
    }

    companion object
}
