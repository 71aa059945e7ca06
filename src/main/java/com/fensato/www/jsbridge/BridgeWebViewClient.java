/*
 * Forwards each finished page load to an empty hook, so subclasses can act once the page is ready
 * without overriding onPageFinished themselves.
 */
package com.fensato.www.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * BridgeWebView 的 WebViewClient：页面加载完成时调用 onCustomPageFinishd，子类在那里接着处理。
 */
public class BridgeWebViewClient extends WebViewClient {
    protected final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        onCustomPageFinishd(view, url);
    }

    /**
     * Does nothing here; a subclass overrides it to run code after the framework's own
     * onPageFinished.
     */
    public void onCustomPageFinishd(WebView view, String url) {
    }
}
