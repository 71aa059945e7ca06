/*
 * Shows a tabbed list of case-share posts for the category code passed in the intent, and adds a
 * banner carousel and search bar for one specific code. initView reads the intent and wires the
 * banner and the click listeners, and initData then requests banners and the sort categories.
 * buildViewPager turns channelList into tab titles, channelIds and one fragment per tab, with an
 * extra leading all-posts tab, so the three lists line up by index. Page changes record currentTab
 * and pass the channel id and the selected menu item to the matching fragment. The companion's
 * functions take the activity as an argument so that code outside the class can read and write
 * these fields and run the private buildViewPager.
 */
package com.brasanix.circle.activity

import android.content.Context
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.FrameLayout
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
import com.brasanix.circle.model.CaseShareBannerRequest
import com.brasanix.circle.other.GlideImageLoader
import com.brasanix.circle.presenter.CaseShareBannerPresenter
import com.brasanix.circle.view.CaseShareBannerView
import com.brasanix.customviews.ControlViewPager
import com.brasanix.customviews.menu.FinalNewHotMenu
import com.brasanix.tools.prefs.PrefsCache
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ToolsSystemUtil
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

class CaseShareActivity :
	CircleBaseActivity<CaseShareBannerRequest, CaseShareBannerView, CaseShareBannerPresenter>(),
	CaseShareBannerView {

	/**
	 * Category code from the intent's "code" extra; it is sent as the sort query and copied into
	 * each fragment's hintText.
	 */
	internal var modelFlag : String = ""
	internal var currentTab: Int = 0
	/**
	 * Channels shown as tabs; once createTabContents has run, index 0 holds a blank placeholder
	 * for the leading tab.
	 */
	internal var channelList: ArrayList<SortBean.ResultBean> =
		java.util.ArrayList()
	internal var hotMenu: FinalNewHotMenu? = null
	internal var banners: List<BannerClickBean.ResultBean>? = null

	/**
	 * Channel ids in the same order as the tab titles, with 0 for the leading tab.
	 */
	internal var channelIds: ArrayList<Int> = ArrayList()
	private var bannerListener: OnBannerListener = CaseShareBannerListener(this)

	companion object {
		fun setupViewPager(activity: com.brasanix.circle.activity.CaseShareActivity){
			activity.buildViewPager()
		}

		fun getChannelList(activity: com.brasanix.circle.activity.CaseShareActivity): ArrayList<SortBean.ResultBean> {
			return activity.channelList
		}

		fun getHotMenu(activity: com.brasanix.circle.activity.CaseShareActivity): FinalNewHotMenu? {
			return activity.hotMenu
		}

		fun getChannelIds(activity: com.brasanix.circle.activity.CaseShareActivity): ArrayList<Int> {
			return activity.channelIds
		}

		fun getBanners(activity: com.brasanix.circle.activity.CaseShareActivity): List<BannerClickBean.ResultBean>? {
			return activity.banners
		}

		fun getModelFlag(activity: com.brasanix.circle.activity.CaseShareActivity): String {
			return activity.modelFlag
		}

		fun getCurrentTab(activity: com.brasanix.circle.activity.CaseShareActivity): Int {
			return activity.currentTab
		}

		fun setChannelList(activity: com.brasanix.circle.activity.CaseShareActivity,channelList : ArrayList<SortBean.ResultBean>) {
			activity.channelList = channelList
		}

		fun setHotMenu(activity: com.brasanix.circle.activity.CaseShareActivity,hotMenu : FinalNewHotMenu) {
			activity.hotMenu = hotMenu
		}

		fun setCurrentTab(activity: com.brasanix.circle.activity.CaseShareActivity,currentTab : Int) {
			activity.currentTab = currentTab
		}
	}

	override fun getLayoutUI(): Int {
		return R.layout.activity_case_share
	}

	override fun getLoadSirView(): Any {
		return findViewById<LinearLayout>(R.id.llRoot)
	}

	override fun getTitleBarView(): TitleBar? {
		return findViewById<TitleBar>(R.id.titleBar)
	}

	override fun getTrackName(context: Context): String {
		return context.getString(R.string.HomePushPage)
	}

	override fun isIgnored(): Boolean {
		return true
	}

	/**
	 * The modelFlag check only sees the intent value if initView has already run.
	 */
	override fun initData() {
		if(modelFlag == "ANLIFENXIANG"){ //案例分享
			findViewById<LinearLayout>(R.id.llSearch).visibility = View.VISIBLE
			mPresenter?.loadBanners(ToolsSystemUtil.getVersion(this)) //Banner
		}

		showLoading();
		val queryMap = HashMap<String, Any>()
		queryMap.put("modelFlag", modelFlag)
		// The sort result goes to an observer built with this activity, not to code in this class.
		SortDataManager.getInstance().observeSort(queryMap).subscribe(SortListObserver(this))
	}

	override fun initView() {
		modelFlag = intent.getStringExtra("code")
		setupTitleBar()
		initBanner()
		findViewById<LinearLayout>(R.id.llSearch).setOnClickListener(CaseShareSearchClickListener(this))
		findViewById<LinearLayout>(R.id.llSelectMenu).setOnClickListener(CaseShareSortClickListener(this))
	}

	private fun setupTitleBar(){
		val title = intent.getStringExtra("TITLE")
		initTitleBar(title)
		val titleBarView = titleBarV
		titleBarView?.dividerView?.visibility = View.INVISIBLE
	}
	private fun initBanner(){
		val banner = findViewById<Banner>(R.id.banner)
		banner.setOnBannerListener(bannerListener)
		if (banner != null) {
			banner.setBannerStyle(1)
		}
		if (banner != null) {
			banner.setIndicatorGravity(1)
		}
		if (banner != null) {
			banner.setImageLoader(GlideImageLoader())
		}
		if (banner != null) {
			banner.setDelayTime(5000)
		}
		// The banner is resized even when the search-bar code does not match, so its space is set
		// before any banners arrive.
		sizeBanner(findViewById<Banner>(R.id.banner))
	}

	private fun buildViewPager() {
		//初始化tabContent、fragment内容
		val adapter = CircleViewPageAdapter(supportFragmentManager)
		adapter.tabs = createTabContents()
		// Fragments are created only when the adapter has none, one for each tab title.
		if (adapter.fragments == null) {
			adapter.fragments = createFragments((adapter.tabs as ArrayList<String>).size)
		}

		//渲染ViewPager
		findViewById<ControlViewPager>(R.id.cViewPager).setAdapter(adapter)

		//设置监听
		findViewById<ControlViewPager>(R.id.cViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
			override fun onPageScrolled(
					position: Int,
					positionOffset: Float,
					positionOffsetPixels: Int
			) {

			}

			// The fragment's circleId comes from channelList at the same index, and pageIndex
			// comes from the menu item stored as the tag of tvSelect, once one has been chosen.
			override fun onPageSelected(position: Int) {
				setCurrentTab(this@CaseShareActivity,position)
				val cViewPager =
					findViewById<ControlViewPager>(R.id.cViewPager)
				val circleViewPageAdapter = cViewPager.getAdapter() as CircleViewPageAdapter
				val f: com.brasanix.circle.fragment.CaseShareItemFragment =
					circleViewPageAdapter.fragments?.get(getCurrentTab(this@CaseShareActivity))
						as com.brasanix.circle.fragment.CaseShareItemFragment
				f.circleId = getChannelList(this@CaseShareActivity).get(position).id.toString()

				val memu = findViewById<TextView>(R.id.tvSelect).tag
				if (memu != null)
				{
					f.pageIndex = (memu as FinalNewHotMenu.MenuItem).itemId.toString();
				}
			}

			override fun onPageScrollStateChanged(state: Int) {

			}

		})
		findViewById<SlidingTabLayout>(R.id.sTabLayout).setViewPager(findViewById<ControlViewPager>(R.id.cViewPager))
		findViewById<SlidingTabLayout>(R.id.sTabLayout).setOnTabSelectListener(CaseShareTabListener(this))
	}

	/**
	 * Builds titles from channelList, appends each id to channelIds, then puts the placeholder,
	 * the title "全部" and id 0 at the front of all three lists. For channels A (id 5) and B (id 7)
	 * this gives titles [全部, A, B] and ids [0, 5, 7]. A second call would prepend another
	 * placeholder and append the ids again.
	 */
	private fun createTabContents(): ArrayList<String> {
		val resultBean = SortBean.ResultBean()

		val titles: ArrayList<String> = ArrayList()
		for (titleItem in channelList)
		{
			titles.add(titleItem.categoryName)
			channelIds.add(titleItem.id)
		}

		channelList.add(0, resultBean)
		titles.add(0, "全部")
		channelIds.add(0, 0)
		return titles
	}

	/**
	 * Creates one fragment per tab, with circleId taken from channelList at the same index; the
	 * leading tab gets an empty circleId instead.
	 */
	private fun createFragments(itemCount: Int): java.util.ArrayList<CircleBaseFragment<*, *, *>> {
		val fragments: ArrayList<CircleBaseFragment<*, *, *>> = java.util.ArrayList()
		for (i in 0..(itemCount-1))
		{
			val fragment: com.brasanix.circle.fragment.CaseShareItemFragment = com.brasanix.circle.fragment.CaseShareItemFragment.newInstance(true)
			fragment.hintText = modelFlag
			fragment.circleId = channelList.get(i).id.toString()
			if (i == 0)
			{
				fragment.circleId = ""
			}
			fragments.add(fragment)
		}
		return fragments
	}

	/**
	 * Null data clears banners and hides the view. Otherwise it collects every image URL, keeps
	 * the list in banners and shows the view only when there is at least one URL.
	 */
	private fun showBanners(banners: List<BannerClickBean.ResultBean>?){
		if (null == banners || banners.size < 0) {
			this.banners = null
			findViewById<FrameLayout>(R.id.banner).visibility = View.GONE
			return
		}
		val images : MutableList<String?> = ArrayList()
		banners.forEach {
			images.add(it.bannerImageUrl)
		}
		this.banners = banners
		findViewById<FrameLayout>(R.id.banner).visibility = if(images.size > 0)View.VISIBLE else View.GONE
		findViewById<Banner>(R.id.banner)?.update(images)
	}

	/**
	 * Fits the banner to the screen width minus 15dp on each side, with height equal to that width
	 * divided by 2.5555556. On a 1080px screen where 15dp is 45px, this gives width 990 and height
	 * 387.
	 */
	private fun sizeBanner(banner: Banner){
		val screenWidth = AppUtils.getScreenWidth(this)
		val marginH = DensityUtils.dpToPx(this, 15f)*2 //padding
		val finalWidth = screenWidth-marginH
		val finalHeight = (finalWidth/2.5555556f).toInt()
		AppUtils.setViewSize(banner, finalWidth, finalHeight)
	}

	/**
	 * Caches the result's string form under "recommended_banner", or an empty string when there
	 * are no banners, then renders them.
	 */
	override fun onBannerLoaded(bean: BannerClickBean?) {
		if(null == bean || null == bean.result || bean.result.size <=0 ) {
			PrefsCache.putString2("recommended_banner", "")
		} else {
			PrefsCache.putString2("recommended_banner", bean?.result.toString())
		}
		showBanners(bean?.result)
	}

	override fun onBannerError(e: Throwable?) {
	}

}
