/*
 * One-method callback that a handler calls with its result string for the page.
 */
package com.fensato.www.jsbridge;

/**
 * 把处理结果交回网页
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
