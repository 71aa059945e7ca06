/*
 * On the lucky draw button, tracks the click, calls the dialog callback's onSecondary if one is
 * set, then dismisses the sign-in success dialog.
 */
package com.brasanix.personal.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

/**
 * 签到成功弹框的抽奖点击监听
 */

class SignSuccessLuckyListener implements View.OnClickListener {

    final SignSuccessDialog dialog;

    SignSuccessLuckyListener(SignSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Tracker.INSTANCE.trackDialogView(view);
        if (dialog.callback != null)
            dialog.callback.onSecondary();
        dialog.dismiss();
    }
}
