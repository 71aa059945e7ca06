/*
 * Hosts one hot-type circle list fragment, created with refresh and load-more enabled, inside the
 * content frame under the titled bar. initData is empty, so the fragment does all of the loading.
 */
package com.brasanix.circle.activity

import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView

import android.widget.FrameLayout
import com.fensato.www.custom.TitleBar
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.fragment.CircleListTwoFragment

class AllHotCircleActivity : CircleBaseActivity<ApiHolder<*>, BaseView, BasePresenter<ApiHolder<*>, BaseView>>() {

    override fun getTitleBarView(): TitleBar? = findViewById(R.id.titleBar)

    override fun getLoadSirView(): Any = findViewById<FrameLayout>(R.id.rlContent)

    override fun getLayoutUI() = R.layout.activity_all_hot_circle

    override fun initView() {
        initAllHotTitleBar()
        // The frame passed to addFragment is the same view returned as the LoadSir view, so
        // loading states cover the fragment.
        addFragment(CircleListTwoFragment.createInstance(CircleListTwoFragment.hotType, isRefresh = true, isLoadMore = true), R.id.rlContent)
    }

    private fun initAllHotTitleBar() {
        initTitleBar("全部热门")
    }

    override fun initData() {
    }
}
