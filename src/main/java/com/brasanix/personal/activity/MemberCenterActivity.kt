/*
 * Shows membership pages in a bridge web view and restyles the title bar and status bar to match
 * the page that is loaded. The chrome client stores each page's URL in currentUrl when its title
 * arrives, and that field drives both the styling and the back-key rules. Payment results arrive
 * as EventBus messages, go to the presenter as an order-status query, and a paid result loads the
 * purchase success page. Registration with EventBus in initView and unregistration in onDestroy
 * must stay paired.
 */
package com.brasanix.personal.activity

import android.os.Bundle
import android.support.annotation.DrawableRes
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.EventMessage
import com.fensato.www.jsbridge.BridgeWebView
import com.fensato.www.url.UrlConstants
import com.brasanix.pay.manager.PayManager
import com.brasanix.personal.R
import com.brasanix.personal.entry.OrderStatusData
import com.brasanix.personal.presenter.OrderStatusPresenter
import com.brasanix.personal.repository.OrderStatusRepository
import com.brasanix.personal.mvp.view.OrderStatusView
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.prefs.AppPrefs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/center/member")
class MemberCenterActivity : ZmtMvpActivity<OrderStatusRepository, OrderStatusView, OrderStatusPresenter>(), OrderStatusView {

    internal var payManager: PayManager? = null
    /**
     * Appended to the success URL in showOrderStatus. This class never assigns it, so it stays
     * empty unless it is set from outside.
     */
    internal var nextLevelName: String = ""
    /**
     * Starts empty, so until the first title arrives the style and back-key checks fall to their
     * default branches.
     */
    private var currentUrl:String="";
    override fun getLoadSirView(): Any? {
        return null;
    }

    /**
     * A URL containing "promotion" or "success" gets the light style, and any other URL gets the
     * dark default. A URL containing "buymembersuccess" matches "success", so it is light. The
     * light branch clears the title-bar actions. The dark branch adds the details action back only
     * when none remain, so repeated page loads do not stack duplicate buttons.
     */
    fun updateTitleBarStyle() {
        if (currentUrl.contains("promotion") || currentUrl.contains("success")) {
            findViewById<TitleBar>(R.id.titleBar).setTitleColor(resources.getColor(R.color.color_333333))
            findViewById<TitleBar>(R.id.titleBar).setBackgroundColor(resources.getColor(R.color.white))
            findViewById<TitleBar>(R.id.titleBar).setDividerColor(resources.getColor(R.color.transparent))
            findViewById<TitleBar>(R.id.titleBar).setLeftImageResource(com.fensato.www.R.drawable.back_blak_p)
            findViewById<TitleBar>(R.id.titleBar).clearAction()
            mImmersionBar?.let {
                it.statusBarColor(com.fensato.www.R.color.white)
                    ?.fitsSystemWindows(true)
                    ?.statusBarDarkFont(true)
                    ?.init()
            }
        } else {
            findViewById<TitleBar>(R.id.titleBar).setTitleColor(resources.getColor(R.color.color_FBDAB0))
            findViewById<TitleBar>(R.id.titleBar).setBackgroundColor(resources.getColor(R.color.color_2a2a27))
            findViewById<TitleBar>(R.id.titleBar).setDividerColor(resources.getColor(R.color.transparent))
            findViewById<TitleBar>(R.id.titleBar).setLeftImageResource(com.fensato.www.R.drawable.back_member)
            findViewById<TitleBar>(R.id.titleBar).setLeftClickListener(MemberCenterBackListener(this@MemberCenterActivity))
            if (findViewById<TitleBar>(R.id.titleBar).actionCount == 0) {
                findViewById<TitleBar>(R.id.titleBar)?.addAction(buildActionItem(R.drawable.ic_member_details, 1), "会员信息")
            }
            mImmersionBar?.let {
                it.statusBarColor(com.fensato.www.R.color.color_2a2a27)
                    ?.fitsSystemWindows(true)
                    ?.statusBarDarkFont(false)
                    ?.init()
            }
        }
    }

    override fun getLayoutUI(): Int = R.layout.activity_member_center

    override fun getTitleBarView(): TitleBar? = findViewById<TitleBar>(R.id.titleBar)

    override fun initData() {
        var url = intent.getStringExtra("url")
        // Keeps the launch URL so that onBackPressed can return to it from the success page.
        homeUrl = url;
        findViewById<BridgeWebView>(R.id.webView).loadUrl(url)
    }

    override fun initView() {
        // onEventMessage receives payment status only while this registration lasts.
        EventBus.getDefault().register(this)
        payManager = PayManager.getInstance(baseContext).withActivity(this)
        val title = intent.getStringExtra("title")
        findViewById<TitleBar>(R.id.titleBar).setTitle(title)
        findViewById<TitleBar>(R.id.titleBar).setTitleColor(resources.getColor(R.color.color_FBDAB0))
        findViewById<TitleBar>(R.id.titleBar).setBackgroundColor(resources.getColor(R.color.color_2a2a27))
        findViewById<TitleBar>(R.id.titleBar).setDividerColor(resources.getColor(R.color.transparent))
        findViewById<TitleBar>(R.id.titleBar).setLeftImageResource(com.fensato.www.R.drawable.back_member)
        findViewById<TitleBar>(R.id.titleBar).setLeftClickListener(MemberCenterBackClickListener(this))
        findViewById<TitleBar>(R.id.titleBar)?.addAction(buildActionItem(R.drawable.ic_member_details, 1), "会员信息")
        findViewById<BridgeWebView>(R.id.webView).registerHandler("callhandler", MemberCenterWebHandler(this))
        // Without this client, currentUrl never changes and the styling stays as initView set it.
        findViewById<BridgeWebView>(R.id.webView)?.webChromeClient = chromeClient;
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        PayManager.finishActivity(this);
        super.onDestroy()

    }

    private var homeUrl = ""


    private var chromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(m_webView: WebView?, title: String?) {
            super.onReceivedTitle(m_webView, title)
            findViewById<TitleBar>(R.id.titleBar).setTitle(title)
            m_webView?.let {
                // The query part may carry the access token, so only the address before it is logged
                LogUtils.d("webViewClient", it.url?.substringBefore("?"))
                currentUrl = it.url
                updateTitleBarStyle()
            }

        }
    }

    /**
     * The checks run in order. On the success page, back reloads homeUrl instead of leaving. On a
     * memberCenter URL, back exits even if web history remains. Otherwise back walks the web
     * history and exits only when the history is empty.
     */
    override fun onBackPressed() {
        if (currentUrl.contains("buymembersuccess")) {
            findViewById<BridgeWebView>(R.id.webView).loadUrl(homeUrl)
            return
        }
        if (currentUrl.contains("memberCenter")) {
            super.onBackPressed()
            return
        }
        when {
            findViewById<BridgeWebView>(R.id.webView).canGoBack() -> findViewById<BridgeWebView>(R.id.webView).goBack()
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the base class already sees false while it is created.
        // The status bar color is then applied here.
        isConfigStatusBar = false
        super.onCreate(savedInstanceState)
        mImmersionBar?.let {
            it.statusBarColor(com.fensato.www.R.color.color_2a2a27)
                ?.fitsSystemWindows(true)
                ?.init()
        }
    }

    private fun buildActionItem(@DrawableRes iconRes: Int, index: Int): TitleBar.ActionItem {
        val item: TitleBar.ButtonItem = TitleBar.ButtonItem(iconRes)
        item.setOnClickListener(RevenueInfoClickListener(this))
        return item
    }


    /**
     * Runs on the main thread. Status 9 queries the order with payStatus "1" and status 10 with
     * "0". Any other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(status: EventMessage) {
        when (status.status) {
            9 -> {
                mPresenter?.loadOrderStatus(status.orderId, "1")
            }

            10 -> {
                mPresenter?.loadOrderStatus(status.orderId, "0")
            }
        }


    }

    /**
     * Only payStatus "1" does anything. The extra parameters are joined with "&", so
     * buyMemberSuccessUrl must already contain a query string. For example, nextLevelName "gold"
     * adds &nextLevelName=gold&access_token=<token>&userId=<id>.
     */
    override fun showOrderStatus(result: OrderStatusData, payStatus: String) {
        if ("1" == payStatus) {
            var nextUrl = UrlConstants.buyMemberSuccessUrl + "&nextLevelName=${nextLevelName}&" + "access_token=${AppPrefs.getString("token")}&userId=${AppPrefs.getString("userID")}";
            findViewById<BridgeWebView>(R.id.webView).loadUrl(nextUrl)
        }
    }
}
