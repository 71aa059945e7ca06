/*
 * Loads the points exchange H5 page in a WebView. The page URL gets the user id, global uid, token
 * and a fixed channel type from prefs.
 */
package com.brasanix.personal.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.url.UrlConstants
import com.brasanix.personal.R
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.ErrorTipView
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.prefs.AppPrefs
import kotlinx.android.synthetic.main.activity_center_change.*

/**
 *
 * @description 积分兑换
 *
 */

@Route(path = "/center/change/point")
class ChangePointsActivity : ZmtMvpActivity<ApiHolder<*>, ErrorTipView, BasePresenter<ApiHolder<*>, ErrorTipView>>(), ErrorTipView {


    override fun getLoadSirView(): Any? = null

    override fun getLayoutUI(): Int  = R.layout.activity_center_change

    override fun getTitleBarView(): TitleBar? = titleBar

    override fun initData() {
        // The URL is built only when initData runs.
        var url = buildH5Url(UrlConstants.exchangeUrl)
        webView.loadUrl(url)
    }

    override fun initView() {
        initTitleBar("蜜桃兑换积分")
        mImmersionBar?.let {
            it.statusBarDarkFont(true)
            it.titleBar(titleBarV)
            it.statusBarColor(R.color.white)
            it.init()
        }
    }

    fun buildH5Url(url:String):String{
        // Parameters are joined directly onto url, so url must already end with "?" or "&"; values
        // are not URL-encoded, and userID is sent as both userId and relationBizId.
        var returnUrl = "$url" + "userId=" + AppPrefs.getString("userID") +
                "&globalUid=" + AppPrefs.getString("globalUid") + "&relationBizId=" + AppPrefs.getString("userID") +
                "&simt_token=" + AppPrefs.getString("token") + "&channelType=H5_SHOP_DHCJ"

        // 不输出带token的完整地址
        LogUtils.log("dev", "returnUrl============" + url)
        // The full URL with the token goes only to the WebView; the log above prints just the base
        // url.
        return  returnUrl

    }


}
