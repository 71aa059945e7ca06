/*
 * Tracks the click with the analytics Tracker and dismisses the lucky-layout sign-in success
 * dialog without calling its callback.
 */
package com.brasanix.personal.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

/**
 * 签到成功弹框关闭监听
 */

class SignSuccessDismissListener implements View.OnClickListener {

    final SignSuccessDialog dialog;

    SignSuccessDismissListener(SignSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Tracker.INSTANCE.trackDialogView(view);
        dialog.dismiss();
    }
}
