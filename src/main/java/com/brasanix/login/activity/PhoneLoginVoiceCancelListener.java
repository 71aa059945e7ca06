/*
 * Handles the cancel button of the voice-code dialog on the phone-login screen by closing the
 * dialog.
 */
package com.brasanix.login.activity;

import android.content.DialogInterface;

/** 发送语音验证码取消*/
class PhoneLoginVoiceCancelListener implements DialogInterface.OnClickListener {
    final PhoneLoginClickListener clickHost;

    PhoneLoginVoiceCancelListener(PhoneLoginClickListener clickHost) {
        this.clickHost = clickHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No request is made, so the captcha flow does not start.
        dialog.dismiss();
    }
}
