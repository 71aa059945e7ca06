/*
 * Circle screen on the shared MVP activity base. It supplies its layout and a TitleBar, and
 * returns null from getLoadSirView.
 */
package com.brasanix.circle

import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView

import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar

/**
 *
 * 话圈
 */
open class CircleMainActivity : ZmtMvpActivity<ApiHolder<*>, CircleView, BasePresenter<ApiHolder<*>, CircleView>>(), CircleView {
    override fun getLayoutUI(): Int = R.layout.activity_circle_main
    /**
     * Builds a new TitleBar bound to this activity on every call.
     */
    override fun getTitleBarView(): TitleBar? = TitleBar(this)
    override fun getLoadSirView(): Any? = null
    override fun initData() {
    }

    override fun initView() {
    }
}
