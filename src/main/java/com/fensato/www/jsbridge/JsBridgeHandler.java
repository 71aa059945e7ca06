/*
 * Implemented once per handler name; BridgeWebView calls it on the view's thread.
 */
package com.fensato.www.jsbridge;

/**
 * 网页调用原生时，按注册的名字收到调用：data 为网页传来的数据，function 把结果交回网页
 */
public interface JsBridgeHandler {
    void handler(String data, CallBackFunction function);
}
