/*
 * The payment settings screen, which loads no data of its own. It sets its layout and title, then
 * wires two rows to separate click listeners: one for changing the password and one for recovering
 * it by phone.
 */
package com.brasanix.personal.activity

import android.widget.RelativeLayout
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.brasanix.personal.R
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.ApiHolder
import com.brasanix.personal.mvp.view.EmptyTipView

/**
 * 支付设置,只显示修改支付密码和找回支付密码两个入口。
 */
class PaySettingActivity : ZmtMvpActivity<ApiHolder<*>, EmptyTipView, BasePresenter<ApiHolder<*>, EmptyTipView>>(), EmptyTipView {
    override fun getLayoutUI(): Int {
        return R.layout.activity_paysetting_layout
    }

    override fun getTitleBarView(): TitleBar? {
        return findViewById(R.id.titleBar)
    }

    /**
     * Each row gets its own listener instance built around this activity, which keeps the
     * navigation logic out of the screen.
     */
    override fun initView() {
        initTitleBar("支付设置")
        findViewById<RelativeLayout>(R.id.setting_password_layout).setOnClickListener(PaySettingPwClickListener(this))
        findViewById<RelativeLayout>(R.id.retrieve_password_layout).setOnClickListener(PaySettingPhoneClickListener(this))
    }

    override fun getLoadSirView(): Any? {
        return null
    }

    override fun initData() {

    }
}
