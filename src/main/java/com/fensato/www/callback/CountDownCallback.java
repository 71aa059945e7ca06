/*
 * onTick gets the remaining time in milliseconds, and onFinish signals the end.
 */
package com.fensato.www.callback;

/**
 * 倒计时的回调
 */
public interface CountDownCallback {
    void onTick(long millisUntilFinished);

    void onFinish();
}
