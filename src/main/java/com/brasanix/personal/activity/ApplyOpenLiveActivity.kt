/*
 * Live-streaming application screen, routed at /center/apply/open/live. initView sets the title,
 * wires the submit button to NameAuthenticationClickListener, and shows the agreement text
 * underlined with a click that goes to UserAgreementClickListener. Both listeners get this
 * activity. No presenter data is loaded and initData is empty.
 */
package com.brasanix.personal.activity

import android.graphics.Paint
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.R
import com.brasanix.personal.mvp.view.LoadingView

@Route(path = "/center/apply/open/live")
class ApplyOpenLiveActivity : ZmtMvpActivity<ApiHolder<*>, LoadingView, BasePresenter<ApiHolder<*>, LoadingView>>(), LoadingView {

    override fun getLayoutUI(): Int= R.layout.activity_apply_open_live

    override fun getLoadSirView(): Any? = null

    override fun getTitleBarView(): TitleBar = findViewById(R.id.titleBar)

    override fun initView() {
        //设置标题
        setupTitleBar()
        //提交申请
        findViewById<TextView>(R.id.tv_open).setOnClickListener(
            NameAuthenticationClickListener(this)
        )

        //用户协议
        val agreement = findViewById<TextView>(R.id.tv_agreement)
        val paint = agreement.paint
        // Assigning flags replaces every existing paint flag, so anti-aliasing has to be set again
        // next to the underline.
        paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        findViewById<TextView>(R.id.tv_agreement).setOnClickListener(
            UserAgreementClickListener(this)
        )

    }

    override fun initData() {
    }

    private fun setupTitleBar(){
        initTitleBar("开通直播申请")
    }


}
