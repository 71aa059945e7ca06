/*
 * Shows learning content split into categories. On start it asks FlagPresenter for the flag named
 * in the intent. When the categories arrive, it builds one pager page per category plus a leading
 * "全部" page, a sliding tab strip, and a four-column grid inside a vertical drawer that lists the
 * same tabs. The pager, the tab strip and the grid are wired to listeners that receive this
 * activity, and the grid adapter is exposed through getTabAdapter.
 */
package com.brasanix.circle.activity

import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.fensato.www.custom.TitleBar
import com.flyco.tablayout.SlidingTabLayout
import com.brasanix.circle.R
import com.brasanix.circle.adapter.NovicePageAdapter
import com.brasanix.circle.adapter.NoviceTabAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.TabSelectBean
import com.brasanix.circle.bean.ZmhSelectCategoryData
import com.brasanix.circle.fragment.NoviceItemFragment
import com.brasanix.circle.model.CategoryRequest
import com.brasanix.circle.presenter.FlagPresenter
import com.brasanix.circle.view.ZmhCategoryView
import com.brasanix.customviews.VerticalDrawerLayout

/**
 * 新手必学Activity
 */
class NoviceMustActivity: CircleBaseActivity<CategoryRequest,ZmhCategoryView,FlagPresenter>(),ZmhCategoryView {
    /**
     * This is the drawer grid's adapter; it is created with the activity and filled only in
     * showCategories.
     */
    private var tabAdapter = NoviceTabAdapter()

    override fun getLayoutUI(): Int {
        return R.layout.activity_novice_must
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById(R.id.titleBar)
    }

    override fun getLoadSirView(): Any {
        return findViewById<LinearLayout>(R.id.base_layout)
    }

    override fun initData() {
        // The loading state stays until showCategories calls showSuccess.
        showLoading()
        // If the extra is absent, modelFlag is null and is passed to the presenter unchanged.
        val modelFlag = intent.getStringExtra("modelFlag")
        mPresenter?.loadModelFlag(modelFlag)
    }

    override fun initView() {
        setupTitleBar()
    }

    /*=================页面初始化===============*/
    private fun setupTitleBar(){
        val modelName = intent.getStringExtra("modelName")
        initTitleBar(modelName)
        // A transparent divider color hides the title bar's divider line.
        findViewById<TitleBar>(R.id.titleBar).setDividerColor(resources.getColor(R.color.transparent))
    }

    fun getTabAdapter() = tabAdapter

    /**
     * 获取分类数据
     */
    override fun showCategories(result: ZmhSelectCategoryData) {
        showSuccess()
        val strings = ArrayList<String>()
        val tabList = ArrayList<TabSelectBean>()
        val fragmentList = ArrayList<NoviceItemFragment>()
        // ids collects each category id followed by a comma, so ids "3" and "7" give "3,7,". The
        // "全部" page uses this joined string as its categoryId.
        var ids = ""
        result.result.forEach {
            ids += it.id + ","
            strings.add(it.categoryName)
            val itemFragment = NoviceItemFragment()
            itemFragment.categoryId = it.id
            fragmentList.add(itemFragment)
            val tabSelectBean = TabSelectBean()
            tabSelectBean.tabName = it.categoryName
            tabList.add(tabSelectBean)
        }
        val itemFragment = NoviceItemFragment()
        itemFragment.categoryId = ids
        val adapter = NovicePageAdapter(supportFragmentManager)
        // Inserting at index 0 of both lists keeps title i paired with fragment i, with "全部"
        // first.
        strings.add(0,"全部")
        fragmentList.add(0,itemFragment)
        adapter.tabs = strings
        adapter.fragments = fragmentList
        val viewpager = findViewById<ViewPager>(R.id.viewpager)
        viewpager.adapter = adapter
        // The tab strip is bound only after the pager has its adapter, so it can read the page
        // titles.
        findViewById<SlidingTabLayout>(R.id.tabs).setViewPager(findViewById<ViewPager>(R.id.viewpager))

        findViewById<SlidingTabLayout>(R.id.tabs).setOnTabSelectListener(NoviceMustTabListener(this))
        // The tab strip reports taps only: a swipe marks its category in the drawer's grid here.
        viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = tabAdapter.selectTab(position)
        })

        findViewById<ImageView>(R.id.iv_more).setOnClickListener (NoviceMustDrawerToggleListener(this))
        findViewById<VerticalDrawerLayout>(R.id.vertical_layout).setDrawerClickListener(NoviceMustDrawerListener(this))

        val layoutManager = GridLayoutManager(baseContext, 4)
        findViewById<RecyclerView>(R.id.rvContent).layoutManager = layoutManager
        val tabSelectBean = TabSelectBean()
        tabSelectBean.tabName="全部"
        tabSelectBean.select = true
        // The more button shows only when there are over four tabs including "全部", which is more
        // than one grid row. For example, 3 categories give 4 tabs and hide it.
        if(strings.size<=4){
            findViewById<ImageView>(R.id.iv_more).visibility=View.GONE
        }else{
            findViewById<ImageView>(R.id.iv_more).visibility=View.VISIBLE
        }
        // The preselected "全部" entry goes first, so grid position i matches pager page i.
        tabList.add(0,tabSelectBean)
        tabAdapter.addData(tabList)
        findViewById<RecyclerView>(R.id.rvContent).adapter = tabAdapter

        tabAdapter.setOnItemClickListener (NoviceMustTabClickListener(this))
    }
}
