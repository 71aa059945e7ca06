/*
 * Confirmation screen shown after a live-streaming application. It reuses the application screen's
 * title text and wires one button to ApplySuccessClickListener. It has no route annotation and
 * loads no data.
 */
package com.brasanix.personal.activity

import android.widget.TextView
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.R
import com.brasanix.personal.mvp.view.RefreshView

class ApplySuccessActivity : ZmtMvpActivity<ApiHolder<*>, RefreshView, BasePresenter<ApiHolder<*>, RefreshView>>(), RefreshView {
    override fun getLayoutUI(): Int = R.layout.activity_apply_success

    override fun getLoadSirView(): Any? =null

    override fun getTitleBarView(): TitleBar = findViewById(R.id.titleBar)


    override fun initView() {
        //设置标题
        setupTitleBar()

        //选择好物
        findViewById<TextView>(R.id.tv_select_good).setOnClickListener(
            ApplySuccessClickListener(this)
        )
    }

    override fun initData() {
    }

    private fun setupTitleBar(){
        initTitleBar("开通直播申请")
    }



}
