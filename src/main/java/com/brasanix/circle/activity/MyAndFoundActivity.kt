/*
 * Two-tab screen that pairs a CircleListFragment created with "join" and a FoundCircleFragment
 * inside a view pager, and the base activity's tab composable binds them to the tab strip.
 */
package com.brasanix.circle.activity

import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView

import com.fensato.www.custom.TitleBar
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.fragment.CircleListFragment
import com.brasanix.circle.fragment.FoundCircleFragment
import com.brasanix.circle.middleUI.tab.TabItem
import kotlinx.android.synthetic.main.activity_my_and_found.*

/**
 * 我的 (the circles the user joined) and 发现 (FoundCircleFragment); opens on 发现 when the
 * "select_page" extra is "select_found".
 */
class MyAndFoundActivity : CircleBaseActivity<ApiHolder<*>, BaseView, BasePresenter<ApiHolder<*>, BaseView>>() {

    override fun getLayoutUI(): Int {
        return R.layout.activity_my_and_found
    }

    override fun getLoadSirView(): Any? {
        return llContent
    }

    // No title bar is returned, so the layout's own back view closes the screen instead.
    override fun getTitleBarView(): TitleBar? {
        return null
    }

    override fun initView() {
        back.setOnClickListener(FinishClickListener(this))
    }

    override fun initData() {
        val datas = ArrayList<TabItem>()
        datas.add(TabItem(CircleListFragment.create("join", true), "我的"))
        datas.add(TabItem(FoundCircleFragment(), "发现"))
        // The order in which tabs are added fixes their indices, 我的 at 0 and 发现 at 1, and the
        // pager selection below depends on it.
        getTabComposable().configTab(viewpager, tabs, datas)
        // Any other or missing extra leaves the pager as configTab set it.
        if (intent.getStringExtra("select_page") == "select_found") {
            viewpager.currentItem = 1
        }
    }
}
