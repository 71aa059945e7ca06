/*
 * Runs a search inside one circle, with a tabbed view pager that holds a post search and a topic
 * search fragment. `initView` wires the click and text listeners, then builds the pager. Separate
 * listener classes receive this activity to act on it. When the user switches pages, the pager
 * pushes the current keyword into the fragment now shown. `currentPosition` holds which page that
 * is.
 */
package com.brasanix.circle.activity

import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView

import android.content.Context
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.custom.TitleBar
import com.miteria.common.baseUI.BaseMVPFragment
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleViewPageAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.fragment.PostSearchCircleFragment
import com.brasanix.circle.fragment.TopicSearchListFragment
import kotlinx.android.synthetic.main.activity_circle_inside_search.*

class CircleInsideSearchActivity : CircleBaseActivity<ApiHolder<*>, BaseView, BasePresenter<ApiHolder<*>, BaseView>>() {
    companion object

    // Index of the last page selected. It starts at 0, the first tab, and changes only in
    // `onPageSelected`.
    internal var currentPosition = 0
    override fun getLayoutUI(): Int {
        return R.layout.activity_circle_inside_search
    }

    override fun initData() {}
    override fun initView() {
        setClick()
        setupViewPager()
    }

    override fun getLoadSirView(): Any {
        return llContent
    }

    override fun getTitleBarView(): TitleBar? {
        return null
    }

    internal fun setupViewPager() {
        val sectionsPagerAdapter = CircleViewPageAdapter(supportFragmentManager)
        // Reuse fragments already restored by the fragment manager
        if (supportFragmentManager.fragments != null && supportFragmentManager.fragments.size > 0) {
            sectionsPagerAdapter.fragments = supportFragmentManager.fragments as ArrayList<BaseMVPFragment<*, *, *>>
        }
        // New fragments are built only when the fragment manager restored none, so a recreated
        // activity reuses its restored instances instead of adding copies.
        if (sectionsPagerAdapter.fragments == null) {
            sectionsPagerAdapter.fragments = createFragments()
        }
        // Tab titles pair with fragments by index: 0 is posts and 1 is topics.
        sectionsPagerAdapter.tabs = createTabContents()
        viewpager.adapter = sectionsPagerAdapter
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                currentPosition = position
                // A keyword that is empty or only whitespace, such as "  ", trims to empty and
                // returns early, so the newly shown fragment keeps whatever search text it had.
                val keyword: String = edit?.text.toString()
                if (TextUtils.isEmpty(keyword.trim())) {
                    return
                }
                val adapter = viewpager.adapter as CircleViewPageAdapter
                val fragments = adapter.fragments
                val fragment = fragments?.get(currentPosition) as CircleBaseFragment<*, *, *>
                if (fragment != null) {
                    fragment.setTitleText(edit.text.toString().trim())
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        tabs.setViewPager(viewpager)
        tabs.setOnTabSelectListener(CircleInsideSearchTabListener(this))
    }

    private fun createFragments(): ArrayList<BaseMVPFragment<*, *, *>> {
        val list = ArrayList<BaseMVPFragment<*, *, *>>()
        // Both fragments receive this id to scope their search to the circle. It is null if the
        // intent lacks the extra.
        val circleId = intent.getStringExtra("circle_id")
        list.add(PostSearchCircleFragment.newInstance(true, false, "limit_circle", circleId)) // 帖子
        list.add(TopicSearchListFragment.newInstance("limit_circle", true, false, circleId))
        return list
    }

    private fun createTabContents(): ArrayList<String> {
        // Keep this order in step with `createFragments`, or the titles will label the wrong
        // pages.
        val list = ArrayList<String>()
        list.add("内容")
        list.add("话题")
        return list
    }

    // One listener instance is shared by the back, right and clear views.
    private var clickListener = CircleInsideSearchClickListener(this)


    internal fun hideKeyboard(view: View?) {
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // `view` must be non-null, because `!!` throws on null.
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

    private fun setClick() {
        back?.setOnClickListener(clickListener)
        right?.setOnClickListener(clickListener)
        clearText?.setOnClickListener(clickListener)
        edit?.addTextChangedListener(CircleInsideSearchTextWatcher(this))
        edit?.setOnEditorActionListener(CircleInsideSearchEditorActionListener(this))
    }


    override fun getTrackName(context: Context): String? {
        // The tracking name comes from a string resource resolved through the given context.
        return context.getString(R.string.GroupSearchpage)
    }


}
