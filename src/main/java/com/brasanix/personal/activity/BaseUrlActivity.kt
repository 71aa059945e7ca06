/*
 * Displays a web page in a WebView, taking the address from the "url" intent extra and the title
 * bar text from the "title" extra; the page is reachable through the ARouter path on the class.
 */
package com.brasanix.personal.activity

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.R
import com.brasanix.personal.mvp.view.NoDataView
import kotlinx.android.synthetic.main.activity_base_url.*

@Route(path = "/h5/model")
class BaseUrlActivity : ZmtMvpActivity<ApiHolder<*>, NoDataView, BasePresenter<ApiHolder<*>, NoDataView>>(), NoDataView {
    override fun getLayoutUI(): Int = R.layout.activity_base_url

    override fun getTitleBarView(): TitleBar =titleBar

    override fun getLoadSirView(): Any? = null

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.VipPage)
    }
    override fun initData() {
        webView.loadUrl(intent.getStringExtra("url"))
    }

    override fun initView() {
        // The status bar is then made white with dark icons and aligned with titleBarV through the
        // immersion bar.
        initTitleBar(intent.getStringExtra("title"))
        //更改状态栏颜色
        mImmersionBar?.statusBarDarkFont(true)?.titleBar(titleBarV)?.statusBarColor(R.color.white)?.init()

    }

}
