/*
 * Hosts three tabs (follow, recommended posts, circles) in a ControlViewPager bound to a
 * SlidingTabLayout, opening on index 1. initView shows loading, registers for EventBus, sizes the
 * status-bar spacer and sets listeners, and prepareData later shows success and builds the pager.
 * A page listener tracks scroll state and the page a drag began on. It uses them to send a
 * logged-out user to the login screen when dragging from recommended toward follow, and to bounce
 * them back to index 1 if they land on follow. tabPosition picks the tracking name, and a
 * SavePostEvent carrying a post jumps the pager to the follow tab.
 */
package com.brasanix.circle.fragment

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.flyco.tablayout.SlidingTabLayout
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BaseMVPFragment
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleViewPageAdapter
import com.brasanix.circle.bean.SavePostEvent
import com.brasanix.circle.view.CircleView
import com.brasanix.circle.other.clearSelectedIds
import com.brasanix.customviews.ControlViewPager
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.prefs.AppPrefs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 圈子入口Fragment，包含关注、推荐、圈子三个tab
 */
class CircleEntranceFragment : CircleBaseFragment<ApiHolder<*>, CircleView, BasePresenter<ApiHolder<*>, CircleView>>(), CircleView {
    override fun isIgnored(): Boolean {
        return false
    }
    private var pagerAdapter: CircleViewPageAdapter? = null
    private var lastSelectedPage = 0
    /**
     * Holds the latest ViewPager scroll state, where 1 is SCROLL_STATE_DRAGGING, so onPageScrolled
     * reacts only while the finger is down.
     */
    private var scrollState //viewpager 的滑动状态
            = 0
    /**
     * Both tabPosition and selectedPage start at 1 to match setCurrentTab(1, false) in
     * initViewPager.
     */
    private var tabPosition = 1//当前在哪个tab(注意默认选中 推荐tab)
    private var selectedPage = 1//默认是 1
    private val searchClickListener = SearchClickListener(this)

    companion object {
        // Bundles the two flags under "is_refresh" and "is_loadmore" as fragment arguments; both
        // default to false.
        fun create(
                isRefresh: Boolean = false,
                isLoadMore: Boolean = false
        ): CircleEntranceFragment {
            val bundle = Bundle()
            bundle.putBoolean("is_refresh", isRefresh)
            bundle.putBoolean("is_loadmore", isLoadMore)
            return CircleEntranceFragment().apply {
                arguments = bundle
            }
        }
    }


    override fun getLayoutUI(): Int {
        return R.layout.fragment_circle_entrance
    }

    /**
     * Maps the tab index to a page-name string for tracking; any index outside 0..2 falls back to
     * the superclass.
     */
    override fun getTrackName(context: Context): String? {
        return when (tabPosition) {
            0//关注
            -> context.getString(R.string.HomeAttentionPage)
            1//推荐
            -> context.getString(R.string.HomePushPage)
            2//圈子
            -> context.getString(R.string.HomeFindPage)
            else -> super.getTrackName(context)
        }
    }

    override fun initView() {
        super.initView()
        showLoading()
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        val baseBarView = view!!.findViewById<View>(R.id.base_bar_view)
        val baseBarParams = baseBarView.layoutParams
        // The spacer view takes the status bar's height so the tabs sit below the status bar.
        baseBarParams.height = ImmersionBar.getStatusBarHeight(activity!!)

        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()

        // Needs the view to exist, since setDownPassEnabled looks up the pager through view!!.
        setDownPassEnabled(true)
        setClickListeners()
    }

    /**
     * Runs from prepareData, so the pager and its child fragments are only built once data is
     * ready.
     */
    private fun initViewPager() {
        pagerAdapter = CircleViewPageAdapter(childFragmentManager)
        pagerAdapter!!.tabs = createTabTitles()
        pagerAdapter!!.fragments = createFragments()
        view!!.findViewById<ControlViewPager>(R.id.viewpager).adapter = pagerAdapter
        view!!.findViewById<SlidingTabLayout>(R.id.tabs).setViewPager(view!!.findViewById<ControlViewPager>(R.id.viewpager))
        //默认选中推荐页
        view!!.findViewById<SlidingTabLayout>(R.id.tabs).setCurrentTab(1,false)
        view!!.findViewById<ControlViewPager>(R.id.viewpager).addOnPageChangeListener(object : android.support.v4.view.ViewPager.OnPageChangeListener {
            // Snapshots selectedPage on every state change, so during a drag lastSelectedPage
            // holds the page the drag started from.
            override fun onPageScrollStateChanged(state: Int) {
                scrollState = state
                lastSelectedPage = selectedPage
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (scrollState == 1) {
                    // onPageScrolled reports the left page of the visible pair. Dragging from page
                    // 1 toward page 2 keeps position at 1, which equals lastSelectedPage. Dragging
                    // from 1 toward 0 gives position 0, which falls to the else branch.
                    if (lastSelectedPage == position) {//手指左滑 整体页面向右
                        LogUtils.log("ux==--> 手指左滑 整体页面--> 页面向右")
                    } else {//手指右滑 整体页面向左
                        //  推荐-->关注 （左滑）
                        LogUtils.log("ux==--> 手指右滑 整体页面-->  页面向左")
                        if(selectedPage == 1){
                            // This callback fires many times per drag, so the APP_GO_LOGIN flag is
                            // set before navigating and blocks repeat launches while it stays
                            // true.
                            if(!AppPrefs.isLoggedIn() && !AppPrefs.getBoolean("APP_GO_LOGIN")){
                                AppPrefs.putBoolean2("APP_GO_LOGIN", true)
                                ARouter.getInstance().build("/login/phone")
                                        .navigation(context)
                            }
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                setTabPosition(position)
                selectedPage = position

                // A logged-out user who reaches the follow tab is put back on recommended without
                // animation.
                if (position ==0){
                     if(!AppPrefs.isLoggedIn()){
                        view!!.findViewById<SlidingTabLayout>(R.id.tabs).setCurrentTab(1,false)
                     }
                }
            }
        })
        // The tab select, tab intercept and find-button listeners all receive this fragment.
        view!!.findViewById<SlidingTabLayout>(R.id.tabs).setOnTabSelectListener(CircleEntranceTabListener(this))
        view!!.findViewById<SlidingTabLayout>(R.id.tabs).setInterceptListener(CircleTabListener(this))
        view!!.findViewById<ImageView>(R.id.ivFind).setOnClickListener(CircleEntranceClickListener(this))

    }

    /**
     * The order must match createTabTitles and the index mapping in getTrackName: 0 follow, 1
     * recommended, 2 circles.
     */
    private fun createFragments(): ArrayList<BaseMVPFragment<*, *, *>> {
        val fragments = ArrayList<BaseMVPFragment<*, *, *>>()
        fragments.add(RecommendedFragment.newInstance(true, false, RecommendedFragment.getFollowNetKey()))
        fragments.add(PostRecommendedFragment.newInstance(true, false))
        fragments.add(CircleFragment.newInstance(true, false))
        return fragments
    }

    private fun createTabTitles(): ArrayList<String> {
        val titles = ArrayList<String>()
        titles.add("关注")
        titles.add("推荐")
        titles.add("圈子")
        return titles
    }

    private fun setClickListeners() {
        view!!.findViewById<ImageView>(R.id.search).setOnClickListener(searchClickListener)

        // The observer is attached to the host activity's lifecycle, so selected ids are cleared
        // on each activity pause.
        val lifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause(life: LifecycleOwner) {
                clearSelectedIds()
            }
        }

        (context as AppCompatActivity).lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Called from onPageSelected; getTrackName reads the value.
     */
    fun setTabPosition(position: Int) {
        tabPosition = position
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun prepareData() {
        showSuccess()
        initViewPager()
    }


    /**
     * 发帖结果需要展示时切回第一个tab
     */
    @Subscribe
    fun refreshIssuePost(event: SavePostEvent) {
        // Acts only when the event asks to show and carries a post. The SavePostEvent(false, null)
        // posted from setUserVisibleHint therefore does nothing here.
        if (event.isShow && null != event.savePostBean) {
            view!!.findViewById<ControlViewPager>(R.id.viewpager).currentItem = 0
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The isViewInitiated guard keeps visibility changes before initView from touching the
        // status bar or posting events.
        if (isVisibleToUser && isViewInitiated) {
            val mImmersionBar = ImmersionBar.with(this)
            mImmersionBar.statusBarDarkFont(true)
            mImmersionBar.init()
        }

        if (!isVisibleToUser && isViewInitiated) {
            EventBus.getDefault().post(SavePostEvent(false, null))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Forwards the flag to ControlViewPager.setDownPass on this fragment's pager.
     */
    fun setDownPassEnabled(enabled: Boolean) {
        view!!.findViewById<ControlViewPager>(R.id.viewpager).setDownPass(enabled)
    }

}
