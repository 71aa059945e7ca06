/*
 * Two outcome hooks, and error carries no reason or code.
 */
package com.fensato.www.callback;

/**
 * 成功或失败的结果回调
 */
public interface StatusCallback {
    void onSuccess();

    void error();
}
