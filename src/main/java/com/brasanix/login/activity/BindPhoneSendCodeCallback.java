/*
 * Handles the reply to a send-code request on the bind-phone screen. requestType records which
 * entry point made the request, and only type 1 starts the countdown.
 */
package com.brasanix.login.activity;

import com.brasanix.login.network.LoginCallback;

/** 发验证码响应*/
class BindPhoneSendCodeCallback extends LoginCallback<Object> {
    final BindPhoneActivity activity;
    final int requestType;

    BindPhoneSendCodeCallback(BindPhoneActivity activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public void onSuccess(Object o) {
        // A voice-code request arrives as type 0, so it starts no countdown.
        if (requestType == 1) {
            // 点击获取验证码时类型为1，开始倒计时
            activity.startCountDown();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Runs after the base class finishes its completion handling, and lets the activity submit
        // again.
        activity.submitting = false;
    }
}
