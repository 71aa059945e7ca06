/*
 * Drives a recommended-posts screen: a banner carousel, a horizontal hot-topic row, a horizontally
 * scrolling icon menu with its own scroll indicator, and a view pager holding one child item
 * fragment. initView builds the views, then prepareData either asks the presenter for fresh data
 * or first renders values taken from DefaultConfig and SpUtils. The presenter answers through the
 * view callbacks, which cache results in SpUtils, render them and end the load-more state.
 * Pull-to-refresh reloads all three requests and refreshes the child fragment, and an EventBus
 * ScrollEvent expands the app bar; the EventBus registration in initView is paired with unregister
 * in onDestroy.
 */
package com.brasanix.circle.fragment

import android.content.Context
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View

import com.alibaba.fastjson.JSON
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.bean.BannerClickBean
import com.fensato.www.utils.BrasanixHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleViewPageAdapter
import com.brasanix.circle.adapter.FindMenuItemAdapter
import com.brasanix.circle.adapter.PostHotItemAdapter
import com.brasanix.circle.bean.PostMenuItemBean
import com.brasanix.circle.bean.RecommendedTopicBean
import com.brasanix.circle.bean.ScrollEvent
import com.brasanix.circle.model.CircleBannerRepository
import com.brasanix.circle.other.GlideImageLoader
import com.brasanix.circle.presenter.BannerPresenter
import com.brasanix.circle.view.PostRecommendedView
import com.brasanix.config.DefaultConfig
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import com.brasanix.tools.util.ToolsSystemUtil
import com.youth.banner.Banner
import kotlinx.android.synthetic.main.fragment_post_recommended.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PostRecommendedFragment : CircleBaseFragment<CircleBannerRepository, PostRecommendedView, BannerPresenter>(), PostRecommendedView, OnRefreshLoadMoreListener {
    /**
     * Holds the list last passed to showBanners, or null while the banner is hidden.
     */
    internal var bannerList: List<BannerClickBean.ResultBean>? = null
    private var iconCount: Int = 0
    /**
     * Width in px of one menu column, used to turn menu offsets into scroll distance.
     */
    private var itemWidth: Int = 0

    /**
     * Menu columns beyond the first five, set by updateScrollRange.
     */
    private var menuOffset = 0


    /**
     * Horizontal scroll distance in px that maps to the indicator's full travel.
     */
    private var scrollRange: Float = 0f

    val hotAdapter = PostHotItemAdapter()

    private val bannerListener = BannerClickListener(this)
    /**
     * True only until the first prepareData call, so DefaultConfig.secondary is consulted once.
     */
    private var firstLoad = true
    /**
     * Rows of the menu grid; it must be set by updateScrollRange before the GridLayoutManager is
     * built in onMenuResult.
     */
    private var spanCount = 1
    private var menuScrollListener: RecyclerView.OnScrollListener? = null
    override fun getLayoutUI(): Int {
        return R.layout.fragment_post_recommended
    }

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.HomePushPage)
    }

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
        // A fifth of the screen minus 30dp, e.g. 1080 px at density 3 gives 216 - 90 = 126 px.
        itemWidth = (AppUtils.getScreenWidth(activity!!) * 0.20f).toInt()
        itemWidth -= ScreenUtils.dp2px(activity!!, 30f)

        initRefreshLayout()
        initBanner()
        initHotRecycler()
        setupViewPager("10000")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * When DefaultConfig.secondary is empty or this is not the first call, data is requested now
     * and again after 500 ms. Otherwise the banners in DefaultConfig.primary and the cached topic
     * string are drawn at once, and autoRefresh triggers onRefresh for fresh data.
     */
    override fun prepareData() {
        val data = if (firstLoad) {
            DefaultConfig.secondary
        } else {
            ""
        }
        firstLoad = false
        if (TextUtils.isEmpty(data)) {
            loadData()
            smartRefreshLayout?.postDelayed({
                loadData()
            }, 500)
        } else {
            val banners = DefaultConfig.primary
            if (!TextUtils.isEmpty(banners)) {
                showBanners(JSON.parseArray(banners, BannerClickBean.ResultBean::class.java))
                // Cleared after use, so these banners are drawn at most once.
                DefaultConfig.primary = ""
            }
            val topics = SpUtils.getString("recommended_topic")
            if (!TextUtils.isEmpty(topics)) {
                try {
                    val model = JSON.parseObject(topics,RecommendedTopicBean.ResultBean::class.java)
                    showTopic(model)
                    DefaultConfig.primary = ""
                }catch (e:Throwable){

                }
            }
            smartRefreshLayout?.autoRefresh()
            showSuccess()
        }
    }


    /**
     * Width is the screen minus 15dp on each side, height is width / 2.5555556, e.g. 1080 - 90 =
     * 990 px wide gives 387 px high.
     */
    private fun adjustBannerSize(banner: Banner) {
        val width = AppUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 15f) * 2
        AppUtils.setViewSize(banner, width, (width / 2.5555556f).toInt())
    }

    /**
     * Stores the result's toString, or an empty string when there is no result, then renders and
     * ends load-more.
     */
    override fun onBannerResult(bean: BannerClickBean?) {
        if (bean != null && bean.result != null && bean.result!!.size > 0) {
            SpUtils.putString2("recommended_banner", bean.result.toString())
        } else {
            SpUtils.putString2("recommended_banner", "")
        }
        showBanners(bean?.result)
        smartRefreshLayout?.finishLoadMore()
        showSuccess()
    }


    /**
     * A null or empty list hides the banner and clears bannerList; otherwise one image URL per
     * item is handed to the carousel.
     */
    private fun showBanners(banners: List<BannerClickBean.ResultBean>?) {
        if (banners == null || banners.isEmpty()) {
            bannerList = null
            banner.visibility = View.GONE
            return
        }
        val imageUrl = mutableListOf<String>()
        for (banner in banners) {
            imageUrl.add(banner.bannerImageUrl)
        }
        bannerList = banners
        banner.visibility = if (imageUrl.size > 0) View.VISIBLE else View.GONE
        if (imageUrl.size > 0) {
            banner?.update(imageUrl)
        }
    }

    /**
     * Errors end with the same showSuccess and finishLoadMore calls as a result does.
     */
    override fun onLoadError(e: Throwable?) {
        showSuccess()
        smartRefreshLayout?.finishLoadMore()
    }

    private fun initBanner() {
        banner.setOnBannerListener(bannerListener)
        banner?.setBannerStyle(1)
        banner?.setIndicatorGravity(1)
        banner?.setImageLoader(GlideImageLoader())
        // Carousel pages change every 5000 ms.
        banner?.setDelayTime(5000)
        adjustBannerSize(banner)
    }

    private fun initHotRecycler() {
        recyclerViewHot.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewHot.adapter = hotAdapter
        // Clicks are handled by listener objects that keep a reference to this fragment.
        tvTopicPlaza.setOnClickListener(PostRecommendedTopicSquareClickListener(this))
        hotAdapter.setOnItemClickListener(PostRecommendedTopicItemClickListener(this))
    }

    private fun initRefreshLayout() {
        val header = BrasanixHeader(context)
        smartRefreshLayout.setRefreshHeader(header)
        smartRefreshLayout.setHeaderHeight(50f)
        smartRefreshLayout.setHeaderMaxDragRate(1.5f)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // Both switches come from the newInstance arguments and default to false when arguments
        // are missing.
        smartRefreshLayout.setEnableRefresh(arguments?.getBoolean("is_refresh") ?: false)
        smartRefreshLayout.setEnableLoadMore(arguments?.getBoolean("is_loadmore") ?: false)
    }

    /**
     * Existing child fragments are reused (only the first one gets the new hintText), otherwise a
     * single new item fragment is made. The casts assume every child is a CircleBaseFragment and
     * the first is a PostRecommendedItemFragment.
     */
    private fun setupViewPager(id: String) {
        var fragments: List<CircleBaseFragment<*, *, *>>? = null
        if (childFragmentManager.fragments != null) {
            if (childFragmentManager.fragments.size > 0) {
                fragments = childFragmentManager.fragments as List<CircleBaseFragment<*, *, *>>
            }
        }
        val adapter = CircleViewPageAdapter(childFragmentManager)
        if (fragments == null) {
            fragments = createFragments(id)
        } else {
            (fragments[0] as PostRecommendedItemFragment).hintText = id
        }
        adapter.fragments = fragments
        viewpager.adapter = adapter
    }

    private fun createFragments(id: String): ArrayList<CircleBaseFragment<*, *, *>> {
        val arrays = arrayListOf<CircleBaseFragment<*, *, *>>()
        val fragment: CircleBaseFragment<*, *, *> = PostRecommendedItemFragment.newInstance()
        fragment.hintText = id
        arrays.add(fragment)
        return arrays
    }

    /**
     * Reloads banner, menu and topic data and refreshes the first pager page if there is one.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
        val adapter = viewpager.adapter
        adapter?.let {
            (it as CircleViewPageAdapter).fragments?.let {
                if (it.isNotEmpty()) {
                    (it[0] as PostRecommendedItemFragment).refresh()
                }
            }
        }
    }

    /**
     * Load-more does nothing here.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun hideIndicator() {
        indicator.visibility = View.GONE
        llindicator.visibility = View.GONE
    }

    override fun onRefreshFailed() {
        showSuccess()
        smartRefreshLayout?.finishLoadMore()
    }

    /**
     * Both branches end load-more and call showSuccess; only a non-null result is cached and
     * shown.
     */
    override fun onTopicResult(bean: RecommendedTopicBean?) {
        if (bean != null && bean.result != null) {
            SpUtils.putString2("recommended_topic", bean.result.toString())
            val result = bean?.result
            showTopic(result!!)
            smartRefreshLayout?.finishLoadMore()
            showSuccess()
        } else {
            SpUtils.putString2("recommended_topic", "")
            smartRefreshLayout?.finishLoadMore()
            showSuccess()
        }

    }

    /**
     * Shows the hot row and replaces the adapter's items with imgTopicList.
     */
    fun showTopic(result: RecommendedTopicBean.ResultBean) {
        rlHot.visibility = View.VISIBLE
        hotAdapter.setNewData(result?.imgTopicList)
    }

    /**
     * A non-empty icon list sets up the grid and indicator and returns early; a null bean or empty
     * list hides both indicator views.
     */
    override fun onMenuResult(bean: PostMenuItemBean?) {
        bean?.let {
            if (it.result.iconList.isNotEmpty()) {
                iconCount = it.result.iconList.size
                indicator.visibility = View.VISIBLE
                llindicator.visibility = View.VISIBLE
                updateScrollRange()
                // The indicator is hidden for 1 to 5 icons and for exactly 10 (two rows of five),
                // visible otherwise.
                if (iconCount in (0..5)) {
                    indicator.visibility = View.GONE
                } else if (iconCount == 10) {
                    indicator.visibility = View.GONE
                } else {
                    indicator.visibility = View.VISIBLE
                }

                // The previous listener is removed so repeated results never stack listeners.
                menuScrollListener?.let { recyclerMenuView.removeOnScrollListener(it) }
                menuScrollListener = object : RecyclerView.OnScrollListener() {
                    private var totalScroll = 0f
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // RecyclerView reports dx = dy = 0 after a layout pass, which restarts the
                        // running total.
                        if (dx == 0 && dy == 0) {
                            totalScroll = 0f
                        }
                        totalScroll += dx.toFloat()
                        // Position is the share of scrollRange covered, e.g. 63 px scrolled with a
                        // 126 px range gives 0.5.
                        indicator.setIndicatorScrollX(totalScroll / getScrollRange())
                    }
                }
                recyclerMenuView.addOnScrollListener(menuScrollListener!!)
                recyclerMenuView.layoutManager = GridLayoutManager(context, spanCount).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                recyclerMenuView.adapter = FindMenuItemAdapter(it.result.iconList)
                return
            }
        }
        indicator.visibility = View.GONE
        llindicator.visibility = View.GONE
    }

    /**
     * Two rows are used for 10 to 21 icons, one row otherwise. menuOffset counts columns past the
     * first five: 8 icons give 8 - 5 = 3, and 15 icons in two rows give (7 - 5) + 1 = 3, so
     * scrollRange is 3 * itemWidth in both cases.
     */
    fun updateScrollRange() {
        spanCount = if (iconCount in (0..9)) {
            1
        } else if (iconCount in (10..21)) {
            2
        } else {
            1
        }
        menuOffset = when (spanCount) {
            1 -> {
                iconCount - 5
            }
            2 -> {
                (iconCount / 2 - 5) + iconCount % 2
            }
            else -> {
                iconCount - 5
            }
        }
        scrollRange = menuOffset * itemWidth.toFloat()
    }

    fun getScrollRange(): Float {
        return scrollRange
    }

    /**
     * Each request does nothing while mPresenter is null; answers come back through this
     * fragment's view callbacks.
     */
    fun loadData() {
        mPresenter?.loadBanners(ToolsSystemUtil.getVersion(context))
        mPresenter?.loadTypeList()
        mPresenter?.loadRecommendedTopics()
    }

    /**
     * The app bar is reset only when its behavior is an AppBarLayout.Behavior: the offset is set
     * to 0 and the bar expands with animation.
     */
    fun scrollToTop() {
        val layoutParams = app_bar_layout.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val viewpagerMarginTop = viewpager.y
            behavior.topAndBottomOffset = 0
            app_bar_layout.setExpanded(true, true)
        }
    }

    /**
     * Any ScrollEvent posted to the default EventBus scrolls this screen to the top; the event's
     * content is not read.
     */
    @Subscribe
    fun eventScrollTop(event: ScrollEvent) {
        scrollToTop()
    }

    override fun isIgnored(): Boolean {
        return false
    }

    companion object Factory {
        /**
         * The two flags are stored as arguments and read by initRefreshLayout.
         */
        fun newInstance(isRefresh: Boolean, isLoadMore: Boolean): PostRecommendedFragment {
            val args = Bundle()
            args.putBoolean("is_refresh", isRefresh)
            args.putBoolean("is_loadmore", isLoadMore)
            val fragment = PostRecommendedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
