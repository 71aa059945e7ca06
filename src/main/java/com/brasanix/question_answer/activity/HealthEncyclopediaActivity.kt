/*
 * Shows one health topic as a banner above a tab strip and view pager, with one
 * HealthEncyclopediaFragment per category. initView reads the topic title and code from the intent
 * and wires the listeners, initData asks the presenter for banners and categories, and the
 * presenter's callbacks fill the banner and build the pager. selectedIndex, sortIds, banners,
 * sortMenu and appBarExpanded are shared with the listener classes, which read and change them
 * directly.
 */
package com.brasanix.question_answer.activity

import android.support.v4.view.ViewPager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.bean.BannerClickBean
import com.fensato.www.bean.SortBean
import com.fensato.www.custom.TitleBar
import com.brasanix.customviews.menu.FinalNewHotMenu
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.QAViewPageAdapter
import com.brasanix.question_answer.base.QABaseActivity
import com.brasanix.question_answer.base.QABaseFragment
import com.brasanix.question_answer.fragment.HealthEncyclopediaFragment
import com.brasanix.question_answer.model.BannerRepository
import com.brasanix.question_answer.other.GlideImageLoader
import com.brasanix.question_answer.presenter.ConfigPresenter
import com.brasanix.question_answer.view.HealthEncyclopediaView
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import kotlinx.android.synthetic.main.activity_health_encyclopedia.*

@Route(path = "/qa/health_encyclopedia")
class HealthEncyclopediaActivity : QABaseActivity<BannerRepository, HealthEncyclopediaView, ConfigPresenter>(), HealthEncyclopediaView {

    internal var sortMenu: FinalNewHotMenu? = null
    // Index of the current page, kept by onPageSelected; it indexes sortIds and the adapter's
    // fragments.
    internal var selectedIndex = 0
    internal var banners: List<BannerClickBean.ResultBean>? = null
    private var sorts: ArrayList<SortBean.ResultBean> = ArrayList<SortBean.ResultBean>()
    val sortList: ArrayList<SortBean.ResultBean> get() = sorts
    // Category ids parallel to the tabs, with 0 at index 0 for the leading tab.
    internal var sortIds = ArrayList<Int>()
    private var healthCode: String = ""

    override fun getLayoutUI(): Int = R.layout.activity_health_encyclopedia

    override fun getTitleBarView(): TitleBar = findViewById(R.id.title_bar)

    override fun getLoadSirView(): Any? = null


    override fun initData() {
        mPresenter?.loadBanners()
        // healthCode is only assigned in initView, so this sends whatever it holds when initData
        // runs.
        mPresenter?.loadSorts(healthCode)
    }

    override fun initView() {
        // Both extras must be present: a missing one yields null, which cannot be held in a
        // non-null String.
        val healthTitle: String = intent.getStringExtra("health_title")
        initTitleBar(healthTitle)
        titleBarV?.setDividerHeight(0)

        healthCode = intent.getStringExtra("health_code")
        llSelectMenu.setOnClickListener(SelectMenuClickListener(this))
        initBanner()
        llSearch.setOnClickListener(SearchClickListener(this))
        app_bar_layout.addOnOffsetChangedListener(AppBarOffsetListener(this))
    }

    private fun initBanner() {
        banner.setOnBannerListener(bannerListener)
        banner?.setBannerStyle(1)
        banner?.setIndicatorGravity(1)
        banner?.setImageLoader(GlideImageLoader())
        banner?.setDelayTime(5000)
        adjustBannerSize(banner)
    }

    private val bannerListener: OnBannerListener = BannerClickListener(this)

    private fun initViewPager() {
        val mAdapter: QAViewPageAdapter = QAViewPageAdapter(supportFragmentManager)
        mAdapter.tabs = createTabContents()
        if (mAdapter.fragments == null) {
            // One fragment per tab, so tab i and fragment i share sorts[i].
            mAdapter.fragments = createFragments((mAdapter.tabs as ArrayList<String>).size)
        }
        viewPage.setAdapter(mAdapter)
        viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Re-applies the page's category and, once a sort has been picked, the sort held in
            // tvSelect's tag, which SortMenuListener sets.
            override fun onPageSelected(position: Int) {
                selectedIndex = position
                val adapter: QAViewPageAdapter = viewPage.getAdapter() as QAViewPageAdapter
                val list = adapter.fragments
                val fragment: HealthEncyclopediaFragment = list?.get(selectedIndex) as HealthEncyclopediaFragment
                if (sortList[position].id > 0) {
                    fragment.setCategoryId(sortList[position].id.toString())
                } else {
                    fragment.setCategoryId("")
                }

                // The tag is null until a sort is chosen, and the fragment then keeps its own
                // sort.
                val tag: Any? = tvSelect.getTag()
                if (tag != null) {
                    fragment.setSortType((tag as FinalNewHotMenu.MenuItem).itemId.toString())
                }
            }
        })
        tabs.setViewPager(viewPage)
        tabs.setOnTabSelectListener(EmptyTabListener())
    }


    // Builds tab titles and sortIds from sorts, then prepends a placeholder to all three lists so
    // their indexes line up. Example: sorts A(id 5), B(id 9) give tabs "全部", A, B and sortIds 0,
    // 5, 9.
    private fun createTabContents(): ArrayList<String> {
        val dummy = SortBean.ResultBean()
        val tabs: ArrayList<String> = ArrayList<String>()
        for (entity in sorts) {
            tabs.add(entity.categoryName)
            sortIds.add(entity.id)
        }
        // placeholder entry with id 0 for the leading "all" tab
        sorts.add(0, dummy)
        tabs.add(0, "全部")
        sortIds.add(0, 0)
        return tabs
    }

    // Every fragment gets healthCode as its keyword; ids above 0 become its category filter and
    // any other id an empty string.
    private fun createFragments(size: Int): ArrayList<QABaseFragment<*, *, *>> {
        val list = ArrayList<QABaseFragment<*, *, *>>()
        for (i in 0 until size) {
            val fragment = HealthEncyclopediaFragment.newInstance(true)
            fragment.setKeyword(healthCode)
            val sortDO = sorts[i]
            if (sortDO.id > 0) {
                fragment.setCategoryId(sortDO.id.toString())
            } else {
                fragment.setCategoryId("")
            }
            list.add(fragment)
        }
        return list
    }

    // Starts true to match an expanded bar; only AppBarOffsetListener changes it.
    internal var appBarExpanded = true

    private fun showBanners(banners: List<BannerClickBean.ResultBean>?) {
        val bannerList: ArrayList<String> = ArrayList<String>()
        // An empty list still replaces banners but hides the view; null clears banners so taps are
        // ignored.
        if (banners != null && banners.size >= 0) {
            for (resultBean in banners) {
                bannerList.add(resultBean.bannerImageUrl)
            }
            this.banners = banners
            banner.visibility = if (bannerList.size > 0) View.VISIBLE else View.GONE
            banner?.update(bannerList)
        } else {
            this.banners = null
            banner.visibility = View.GONE
        }
    }

    override fun showBannerClick(data: BannerClickBean?) {
        showBanners(data?.result)
    }

    override fun showBannerError(throwable: Throwable?) {
    }

    override fun showBannerSort(data: SortBean?) {
        // A null result leaves the pager without an adapter.
        if (data != null) {
            sorts = data.result
            initViewPager()
        }
    }

    private fun adjustBannerSize(banner: Banner) {
        // Example: if dp2px(15f) gives 45, a 1080-pixel screen leaves 990 pixels of width and 990
        // / 2.5555556, truncated, gives 387 pixels of height.
        val bannerDefaultPadding = 2 * DensityUtils.dp2px(this, 15f)
        val screenWidth = AppUtils.getScreenWidth(this) - bannerDefaultPadding
        val scale = (screenWidth / 2.5555556f).toInt()
        AppUtils.setViewSize(banner, screenWidth, scale)
    }

    companion object
}
