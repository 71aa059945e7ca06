package com.brasanix.circle.dismantling;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;

import com.fensato.www.jsbridge.BridgeWebView;

import java.util.Stack;

/**
 * Hands out the BridgeWebView of an answer page (QuestionAnswerHeadView) and keeps up to two ready
 * ones: after each hand-out the main thread builds a spare when it is idle (IdleQueueFiller).
 * CommentsListActivity resets it when its page goes away.
 */
public class BridgeWebViewProvider {
    static final Stack<BridgeWebView> pool = new Stack<>();
    private static BridgeWebViewProvider instance;
    private Context appContext;

    public static synchronized BridgeWebViewProvider getInstance() {
        if (instance == null) {
            instance = new BridgeWebViewProvider();
        }
        return instance;
    }

    /** A web view whose context is the given one: a spare from the pool, else a new one. */
    public BridgeWebView obtain(Context context) {
        appContext = context.getApplicationContext();
        BridgeWebView webView;
        if (pool.isEmpty()) {
            webView = new BridgeWebView(new MutableContextWrapper(context));
        } else {
            webView = pool.pop();
            ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Looper.myQueue().addIdleHandler(new IdleQueueFiller(this));
        }
        return webView;
    }

    /** A new spare, bound to the application until it is handed out. */
    BridgeWebView create() {
        return new BridgeWebView(new MutableContextWrapper(appContext));
    }

    /** Drops the spares. */
    public void reset() {
        while (!pool.isEmpty()) {
            pool.pop().destroy();
        }
    }
}
