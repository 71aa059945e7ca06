/*
 * Connects page script to native handlers through one JavaScript interface object. A page call
 * enters JsInterface on the WebView's background bridge thread, and dispatch looks up the handler
 * by name and posts the call to the view's thread. The handler's CallBackFunction leads to
 * respond, which posts a script evaluation back into the page. Handlers live in one map keyed by
 * name, so registering a name again replaces the earlier handler.
 */
package com.fensato.www.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

/**
 * 能与网页互相调用的 WebView。网页通过 window.WebViewJavascriptBridge.callHandler(名字, 数据, 回调名)
 * 调用以 registerHandler 注册的处理者；处理者的结果以 回调名(结果) 在网页中执行。
 */
public class BridgeWebView extends WebView {
    public static final String BRIDGE_NAME = "WebViewJavascriptBridge";

    /**
     * A null handler is never stored, so a null from get here always means the name was not
     * registered.
     */
    private final Map<String, JsBridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new JsInterface(), BRIDGE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String name, JsBridgeHandler handler) {
        if (handler != null) {
            handlers.put(name, handler);
        }
    }

    public void unregisterHandler(String name) {
        handlers.remove(name);
    }

    /**
     * 在主线程把一次网页调用交给以 name 注册的处理者；没有这个处理者时不处理
     */
    void dispatch(String name, final String data, final String callbackName) {
        final JsBridgeHandler handler = handlers.get(name);
        if (handler == null) {
            return;
        }
        // post moves the handler call off the bridge thread onto the view's UI thread, where
        // WebView methods must be called.
        post(new Runnable() {
            @Override
            public void run() {
                handler.handler(data, new CallBackFunction() {
                    @Override
                    public void onCallBack(String result) {
                        respond(callbackName, result);
                    }
                });
            }
        });
    }

    private void respond(final String callbackName, String result) {
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        // The result is written as a JSON string literal, so quotes inside it stay within the
        // argument; with result ok and callback cb, the script is cb("ok").
        final String script = callbackName + "(" + JSON.toJSONString(result) + ")";
        post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    private class JsInterface {
        @JavascriptInterface
        public void callHandler(String name, String data, String callbackName) {
            dispatch(name, data, callbackName);
        }
    }
}
