/*
 * Shows a banner carousel above a tabbed pager of category channels for the module named by the
 * incoming "code" extra. initView stores that code in modelFlag, sets up the title bar and banner,
 * and wires the search and sort buttons. initData fetches banners for one code only, and for every
 * code it subscribes to sort data keyed by modelFlag. setupViewPager, reached through the
 * companion's initViewPager, builds tabs and fragments from channelList, so the list must be
 * filled first. Banner results arrive through showBannerClick, which caches and displays them.
 */
package com.brasanix.circle.activity

import android.content.Context
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.bean.BannerClickBean
import com.fensato.www.bean.SortBean
import com.fensato.www.custom.TitleBar
import com.flyco.tablayout.SlidingTabLayout
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleViewPageAdapter
import com.brasanix.circle.api.SortDataManager
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.fragment.GoodAuditionFragment
import com.brasanix.circle.fragment.GoodsReviewItemFragment
import com.brasanix.circle.model.BannerClickRequest
import com.brasanix.circle.presenter.GoodsReviewBannerPresenter
import com.brasanix.circle.view.GoodsReviewBannerView
import com.brasanix.circle.other.GlideImageLoader
import com.brasanix.customviews.ControlViewPager
import com.brasanix.customviews.menu.FinalNewHotMenu
import com.brasanix.tools.prefs.PrefsCache
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ToolsSystemUtil
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

class GoodsReviewActivity :
        CircleBaseActivity<BannerClickRequest, GoodsReviewBannerView, GoodsReviewBannerPresenter>(),
        GoodsReviewBannerView {

    companion object {

        /**
         * Lets code outside the activity run the internal pager setup; call it only after
         * channelList holds the loaded channels, because tabs and fragments are built from it.
         */
        fun initViewPager(activity: GoodsReviewActivity) {
            activity.setupViewPager()
        }

    }

    /**
     * Backs both tabs and fragments; after setup it starts with a blank "all" entry, so index i
     * matches tab i.
     */
    private var channelList = ArrayList<SortBean.ResultBean>()

    fun getChannelList() = channelList

    fun setChannelList(channelList: ArrayList<SortBean.ResultBean>) {
        this.channelList = channelList
    }

    private var menu: FinalNewHotMenu? = null

    fun getMenu() = menu

    fun setMenu(menu: FinalNewHotMenu) {
        this.menu = menu
    }

    /**
     * Parallel to the tabs: channel ids, with 0 at index 0 for the "all" tab.
     */
    internal var channelIds = ArrayList<Int>()

    fun getChannelIds() = channelIds

    /**
     * Module code from the intent. It decides whether banners load and which fragment type each
     * tab gets.
     */
    internal var modelFlag = ""

    fun getModelFlag() = modelFlag

    private var banners: List<BannerClickBean.ResultBean>? = null

    fun getBanners() = banners

    /**
     * Position of the page last selected in the pager, 0 until the first change.
     */
    internal var currentIndex = 0

    fun getCurrentIndex() = currentIndex

    private var bannerListener: OnBannerListener = BannerClickListener(this)

    override fun getLayoutUI() = R.layout.activity_goods_review

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.HomePushPage)
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById<TitleBar>(R.id.titleBar)
    }

    override fun getLoadSirView(): Any {
        return findViewById<LinearLayout>(R.id.llRoot)
    }

    override fun initView() {
        // The caller must pass a "code" extra, since modelFlag is a non-null String.
        val codeValue = intent.getStringExtra("code")
        modelFlag = codeValue
        setupTitleBar()
        initBanner()
        findViewById<LinearLayout>(R.id.llSearch).setOnClickListener(GoodsReviewSubmitClickListener(this))
        findViewById<LinearLayout>(R.id.llSelectMenu).setOnClickListener(SortMenuClickListener(this))
    }

    override fun initData() {
        showLoading()
        // Only the HAOWUPINGCE module shows the search entry and requests banners.
        if (modelFlag == "HAOWUPINGCE") {
            findViewById<LinearLayout>(R.id.llSearch).visibility = View.VISIBLE
            mPresenter?.also {
                it.loadBanners(ToolsSystemUtil.getVersion(this))
            }
        }
        SortDataManager.getInstance().observeSort(HashMap<String , Any>().apply {
            this["modelFlag"] = modelFlag
        }).subscribe(GoodsReviewSortSubscriber(this))
    }

    private fun setupTitleBar() {
        val title = intent.getStringExtra("TITLE")
        initTitleBar(title)
        titleBarV?.dividerView?.visibility = View.INVISIBLE
    }

    private fun initBanner() {
        findViewById<Banner>(R.id.banner).setOnBannerListener(bannerListener)
        findViewById<Banner>(R.id.banner)?.setBannerStyle(1)
        findViewById<Banner>(R.id.banner)?.setIndicatorGravity(1)
        findViewById<Banner>(R.id.banner)?.setImageLoader(GlideImageLoader())
        // Auto-advances every 5000 ms, i.e. five seconds per slide.
        findViewById<Banner>(R.id.banner)?.setDelayTime(5000)
        sizeBanner(findViewById<Banner>(R.id.banner))
    }

    private fun sizeBanner(banner: Banner) {
        // Width is the screen width minus 15 dp per side, and height is width / 2.5555556; e.g.
        // 1080 px at 3x density gives 990 px wide and 387 px tall.
        val widthp = AppUtils.getScreenWidth(this) - DensityUtils.dpToPx(this, 15f) * 2
        AppUtils.setViewSize(banner, widthp, (widthp / 2.5555556f).toInt())
    }

    internal fun setupViewPager() {
        val adapter = CircleViewPageAdapter(supportFragmentManager).apply {
            // createTabContents inserts the "all" entry into channelList, so it must run before
            // createFragments indexes that list. Each call inserts another entry, so run this once
            // per channel load.
            tabs = createTabContents()
            if (fragments == null) {
                fragments = createFragments((tabs as ArrayList<String>).size)
            }
        }
        findViewById<ControlViewPager>(R.id.cViewPager).adapter = adapter
        findViewById<ControlViewPager>(R.id.cViewPager).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Copies this tab's channel id into the shown fragment ("" when the id is not
                // positive). If the sort menu's text view carries a MenuItem tag, its itemId is
                // copied too.
                currentIndex = position
                val fragment = (findViewById<ControlViewPager>(R.id.cViewPager).adapter as CircleViewPageAdapter).fragments?.get(currentIndex) as CircleBaseFragment<*, *, *>
                if (fragment != null) {
                    fragment.circleId = getChannelList()[position].id.let {
                        if (it > 0) it.toString() else ""
                    }
                    val menuTag = findViewById<TextView>(R.id.tvSelect).tag
                    if (menuTag != null) {
                        fragment.pageIndex = (menuTag as FinalNewHotMenu.MenuItem).itemId.toString()
                    }
                }
            }
        })
        findViewById<SlidingTabLayout>(R.id.sTabLayout).setViewPager(findViewById<ControlViewPager>(R.id.cViewPager))
        findViewById<SlidingTabLayout>(R.id.sTabLayout).setOnTabSelectListener(GoodsReviewTabListener(this))
    }

    /**
     * Collects titles and appends ids, then prepends the "all" tab to titles, channelList and ids;
     * e.g. channels A(7) and B(9) give titles [全部, A, B] and ids [0, 7, 9].
     */
    private fun createTabContents(): ArrayList<String> {
        val categoryList = ArrayList<String>()
        getChannelList().forEach {
            categoryList.add(it.categoryName)
            getChannelIds().add(it.id)
        }
        // The blank bean stands for the "all" channel; everywhere a channel id of 0 or less means
        // no circle filter.
        val allChannel = SortBean.ResultBean()
        getChannelList().add(0, allChannel)
        categoryList.add(0, "全部")
        getChannelIds().add(0, 0)
        return categoryList
    }

    /**
     * Makes one fragment per tab, choosing the type from modelFlag, and sets circleId from the
     * matching channelList entry. Any other modelFlag yields no fragment and throws
     * NullPointerException.
     */
    private fun createFragments(size: Int): ArrayList<CircleBaseFragment<*, *, *>> {
        return ArrayList<CircleBaseFragment<*, *, *>>().apply {
            for (index in 0 until size) {
                val fragment = when (modelFlag) {
                    "HAOWUPINGCE" -> GoodsReviewItemFragment.createInstance(true)
                    "HAOWUHAIXUAN" -> GoodAuditionFragment.newInstance(true)
                    else -> null
                }
                fragment?.hintText = modelFlag
                getChannelList()[index].also {
                    if (it.id > 0) {
                        fragment?.circleId = it.id.toString()
                    } else {
                        fragment?.circleId = ""
                    }
                }
                fragment?.also {
                    this.add(fragment)
                } ?: throw NullPointerException()
            }
        }
    }

    /**
     * Caches the banner list's string form under "recommended_banner", or "" when the bean is null
     * or its list is empty, then displays the list.
     */
    override fun showBannerClick(bean: BannerClickBean?) {
        bean?.also {
            if (it.result != null && it.result!!.size > 0) {
                PrefsCache.putString2("recommended_banner", it.result.toString())
            } else {
                PrefsCache.putString2("recommended_banner", "")
            }
        } ?: let {
            PrefsCache.putString2("recommended_banner", "")
        }
        showBanners(bean?.result)
    }

    private fun showBanners(banners: List<BannerClickBean.ResultBean>?) {
        // A null list clears banners and hides the carousel. Otherwise the list is kept, and the
        // carousel is shown only if it has image URLs, one per banner in order.
        if (banners == null || banners.size < 0) {
            this.banners = null
            findViewById<Banner>(R.id.banner).visibility = View.GONE
            return
        }
        val imageUrls = ArrayList<String>().apply {
            banners.forEach {
                add(it.bannerImageUrl)
            }
        }
        this.banners = banners
        findViewById<Banner>(R.id.banner).also {
            it.visibility = if (imageUrls.size > 0) View.VISIBLE else View.GONE
        }
        findViewById<Banner>(R.id.banner)?.update(imageUrls)
    }

    override fun showError(e: Throwable?) {
    }

    override fun isIgnored() = true

}
