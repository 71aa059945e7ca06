/*
 * Handles the confirm button of the voice-code dialog on the bind-phone screen.
 */
package com.brasanix.login.activity;

import android.content.DialogInterface;

/** 发送语音验证码确认*/
class BindPhoneVoiceConfirmListener implements DialogInterface.OnClickListener {
    final BindPhoneClickListener clickHost;

    BindPhoneVoiceConfirmListener(BindPhoneClickListener clickHost) {
        this.clickHost = clickHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Type 0 marks a voice request, so the send-code callback will not start the countdown.
        clickHost.activity.showCaptchaDialog(0);
        dialog.dismiss();
    }
}
