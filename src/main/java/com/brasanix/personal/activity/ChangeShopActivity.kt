/*
 * Hosts the points mall as a web page. initData loads the exchange URL with the user id, global
 * uid, token and app version appended. initView wires the title bar back button and a JavaScript
 * bridge handler registered as "callhandler". PointOrderView callbacks report the order outcome
 * and clear a submitting flag, which the companion object exposes to other classes.
 */
package com.brasanix.personal.activity

import android.content.Context
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.personal.R
import com.brasanix.personal.entry.PointOrderData
import com.brasanix.personal.presenter.PointsPresenter
import com.brasanix.personal.repository.PointOrderListRepository
import com.brasanix.personal.mvp.view.PointOrderView
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.prefs.AppPrefs
import com.zallalin.mitao.network.net.loading.AppVersion
import com.zallalin.mitao.network.net.loading.ToastUtils
import kotlinx.android.synthetic.main.activity_center_change.*

/**
 * 名称：积分商城 Wap
 **/
class ChangeShopActivity: ZmtMvpActivity<PointOrderListRepository, PointOrderView, PointsPresenter>(), PointOrderView {

    override fun getLoadSirView(): Any? {
        return null
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_center_change
    }

    override fun getTitleBarView(): TitleBar {
        return this.findViewById(R.id.titleBar)
    }

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.IntegralMallPage)
    }

    override fun initData() {
        val url = UrlConstants.exchangeUrl
        webView.loadUrl(appendUserParams(url))
    }

    override fun initView() {
        initTitleBar("积分商城")

        //导航栏
        mImmersionBar?.statusBarDarkFont(true)?.titleBar(titleBarV)?.statusBarColor(R.color.white)?.init()
        titleBarV?.setLeftClickListener(ChangeShopBackListener(this))

        webView.registerHandler("callhandler", ChangeShopJsHandler(this))
    }

    // Appends the four query parameters straight after url with no separator of its own, so url
    // must already end in "?" or "&". Only the input url, without these parameters, is written to
    // the log.
    fun appendUserParams(url: String): String {
        var returnUrl = url + "userId=${AppPrefs.getString("userID")}&" +
                "globalUid=${AppPrefs.getString("globalUid")}&" +
                "simt_token=${AppPrefs.getString("token")}&" +
                "v_=${AppVersion.getVersion()}"

        // 不输出带令牌的参数
        LogUtils.log("dev", "returnUrl============$url")
        return returnUrl
    }

    // Steps back through the WebView's page history first, and leaves the activity only when there
    // is no earlier page.
    override fun onBackPressed() {
        when (webView.canGoBack()) {
            true -> webView.goBack()
            else -> super.onBackPressed()
        }
    }


    // Cleared by both onError and showPointOrder, so a submission counts as finished whichever way
    // the presenter answers.
    private var submitting = false

    override fun onError(error: String) {
        submitting = false
        ToastUtils.showToast(error)
    }

    // Opens ChangeInfoActivity with the new orderId and finishes this screen, so pressing back
    // from the order page does not return to the mall.
    override fun showPointOrder(result: PointOrderData) {
        submitting = false
        val builder = this.newIntentBuilder(ChangeInfoActivity::class.java)
        builder.putIntentExtra("orderId", result.result.orderId)
        builder.start()
        finish()
    }

    // Static accessors that let other classes use the presenter and read or set the private
    // submitting flag, given only the activity instance.
    companion object {
        fun getPresenter(activity: ChangeShopActivity) = activity.mPresenter
        fun getSubmitting(activity: ChangeShopActivity) = activity.submitting
        fun setSubmitting(activity: ChangeShopActivity, submitting: Boolean) {
            activity.submitting = submitting
        }
    }
}
