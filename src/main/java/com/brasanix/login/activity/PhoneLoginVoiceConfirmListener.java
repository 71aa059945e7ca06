/*
 * Handles the confirm button of the voice-code dialog on the phone-login screen.
 */
package com.brasanix.login.activity;

import android.content.DialogInterface;

/** 发送语音验证码确认*/
class PhoneLoginVoiceConfirmListener implements DialogInterface.OnClickListener {
    final PhoneLoginClickListener clickHost;

    PhoneLoginVoiceConfirmListener(PhoneLoginClickListener clickHost) {
        this.clickHost = clickHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Type 0 marks a voice request, so no countdown follows a successful send.
        clickHost.activity.showCaptcha(0);
        dialog.dismiss();
    }
}
