/*
 * Single-fragment screen in which the base activity supplies the title bar and load-state
 * handling, and initData places PostMyCollectFragment into rlContent, the same view that load
 * states use.
 */
package com.brasanix.circle.activity

import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView

import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.custom.TitleBar
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.fragment.PostMyCollectFragment

/**
 * 我的收藏: hosts PostMyCollectFragment, the list of the posts that the user collected.
 */
@Route(path = "/circle/collect/my")
class MyCollectActivity : CircleBaseActivity<ApiHolder<*>, BaseView, BasePresenter<ApiHolder<*>, BaseView>>() {
    override fun getLayoutUI(): Int = R.layout.activity_my_collect

    override fun getLoadSirView(): Any = findViewById<FrameLayout>(R.id.rlContent)

    override fun getTitleBarView(): TitleBar = findViewById(R.id.titleBar)

    /**
     * Both flags are passed as true to newInstance, and the fragment defines what they switch.
     */
    override fun initData() {
        addFragment(PostMyCollectFragment.newInstance(true, true), R.id.rlContent)
    }

    override fun initView() {
        initTitleBar("我的收藏")
    }
}
