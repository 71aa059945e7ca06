/*
 * Shows a web page under a title bar. onCreate adds the layout, sets the title from the "title"
 * extra with a back button, then binds the WebView before configuring it and loading the "url"
 * extra. The WebViewClient returns true from shouldOverrideUrlLoading, so the WebView does not
 * follow navigations started from the page. onDestroy detaches the WebView from its parent and
 * destroys it.
 */
package com.zallalin.smthealth.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.live.R;
import com.fensato.www.base.JGActivityBase;

/** A web page: the "url" extra, under the "title" extra (route /app/url). */
@Route(path = "/app/url")
public class GeneralWebActivity extends JGActivityBase {
    private WebView webView;

    private void initTitle() {
        String name = getIntent().getStringExtra("title");
        addDefaultTitle(name);
        addBackButton();
    }

    /**
     * Only calls the superclass, so page titles do not change the title bar.
     */
    WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    /**
     * Must run before initView, which reads settings from the webView set here.
     */
    protected void initErrorViews() {
        webView = (WebView) findViewById(R.id.web_view);
        webView.setWebChromeClient(chromeClient);
    }

    @Override
    public String getTrackName(Context context) {
        return getString(R.string.RulePage);
    }

    protected void initView() {
        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setAppCacheEnabled(true);
        // 设置布局方式
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        // 将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);// 保存表单数据
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // This later call replaces LOAD_NO_CACHE, so LOAD_DEFAULT is the cache mode in effect.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.requestFocus();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;//防止跳转到其他网页
            }
        });
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_general_web);
        initTitle();
        initErrorViews();
        initView();
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy, and the field is cleared so that
        // later calls skip it.
        if (webView != null) {
            final ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
