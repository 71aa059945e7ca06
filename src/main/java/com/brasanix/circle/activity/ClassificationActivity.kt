/*
 * Shows a paged category screen built from a JSON list of menu items passed in the intent extra
 * "dateil". initView runs setupViews first, which parses that list into resultBeans for the tab
 * titles, builds one ClassificationFragment per item, and wires both into the ViewPager and tab
 * strip. Only after that does showInitialItem read resultBeans to pick the starting page from the
 * "index" extra. A page listener keeps the title text in step with the selected page.
 */
package com.brasanix.circle.activity

import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView

import android.support.v4.view.ViewPager
import com.alibaba.fastjson.JSON
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.custom.TitleBar
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleViewPageAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.MenuItemBean
import com.brasanix.circle.fragment.ClassificationFragment
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import kotlinx.android.synthetic.main.activity_classification.*

class ClassificationActivity : CircleBaseActivity<ApiHolder<*>, BaseView, BasePresenter<ApiHolder<*>, BaseView>>() {
    // Index of the selected page, updated by the page listener.
    private var currentPage: Int = 0
    private var clickListener = ClassificationClickListener(this)
    private var mFragments: List<CircleBaseFragment<*, *, *>>? = null
    private var resultBeans: ArrayList<MenuItemBean.ResultBean>? = null

    override fun getLayoutUI(): Int {
        return R.layout.activity_classification
    }

    override fun getLoadSirView(): Any {
        return llContent
    }

    override fun getTitleBarView(): TitleBar? {
        return null
    }

    override fun initData() {

    }

    override fun initView() {
        setupViews()
        this.setClick()
        this.showInitialItem()
    }

    /**
     * 设置监听（点击键）
     */
    private fun setClick() {
        back?.setOnClickListener(clickListener)
        search.setOnClickListener(clickListener)
    }

    private fun setupViews() {

        val supportFragments = supportFragmentManager.fragments
        if (supportFragments != null && supportFragments.size > 0) {
            // Fragments already held by the fragment manager are reused, so no second set is
            // created.
            mFragments = supportFragments as List<CircleBaseFragment<*, *, *>>
        }

        val screenDisplay = ScreenUtils.getScreenWidth(this)
        // Works out half of a quarter of the screen width. For example, a 1080 px screen gives
        // 135.
        val scale = (screenDisplay.toFloat() / 4) / 2

        // The indicator margin is that value minus 15 dp. At 3x density this is 135 minus 45, so
        // 90 px on each side.
        val diffscale = scale - DensityUtils.dp2px(this, 15f)
        tabs.setIndicatorMargin(diffscale, 0f, diffscale, 0f)


        // 顶部菜单
        val adapter = CircleViewPageAdapter(supportFragmentManager)
        // This call also fills resultBeans, so it must run before createFragments reads them.
        adapter.tabs = createTabContents()

        if (mFragments == null) {
            mFragments = createFragments(resultBeans)
        }

        adapter.fragments = mFragments
        viewpager.adapter = adapter
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentPage = position
                // The tab titles and the pages share one order, so the same position picks the
                // matching title.
                titleText.text = adapter.tabs!![position]
            }
        })
        tabs.setViewPager(viewpager)

        // Keeps every page alive off screen, so pages are never destroyed and rebuilt while
        // swiping.
        viewpager.offscreenPageLimit = mFragments!!.size
    }

    private fun showInitialItem() {
        val index = intent.getIntExtra("index", 0)
        // Falls back to "--" when no list was parsed.
        titleText.text = resultBeans?.get(index)?.name ?: "--"
        viewpager.currentItem = index
    }


    private fun createFragments(list: ArrayList<MenuItemBean.ResultBean>?): List<CircleBaseFragment<*, *, *>> {
        val fragments = ArrayList<CircleBaseFragment<*, *, *>>()
        if (list != null) {
            for (f in list) {
                val classificationType = f.code
                // Each item's code becomes the fragment's categoryId, in list order, so page i
                // matches tab i.
                fragments.add(ClassificationFragment.create(true, categoryId = classificationType))
            }
        }
        return fragments
    }

    private fun createTabContents(): MutableList<String> {

        resultBeans = JSON.parseArray(intent.getStringExtra("dateil"), MenuItemBean.ResultBean::class.java) as ArrayList<MenuItemBean.ResultBean>?
        val tabs = ArrayList<String>()
        if (resultBeans != null) {
            for (f in resultBeans!!) {
                tabs.add(f.name)
            }
        }
        return tabs
    }

    companion object
}
