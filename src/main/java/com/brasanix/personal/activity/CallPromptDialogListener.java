/*
 * Handles the confirm button of the voice-call prompt, reaching the bind screen through the voice
 * click listener's activity field. The call starts only if more than a minute has passed since
 * lastSendTime; otherwise a wait message is shown.
 */
package com.brasanix.personal.activity;

import android.content.DialogInterface;

import com.brasanix.personal.R;
import com.brasanix.tools.util.ToastUtil;

import java.util.Date;

class CallPromptDialogListener implements DialogInterface.OnClickListener {
    final BindWeChatVoiceClickListener activity;

    CallPromptDialogListener(BindWeChatVoiceClickListener listener) {
        this.activity = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        long now = new Date().getTime();
        // allow one voice call per minute
        if (now - this.activity.activity.lastSendTime > 60000L) {
            this.activity.activity.showCaptcha(0);
            // The time is stamped only on an accepted call, so a refused tap does not restart the
            // window: a tap 30 s after the last call is refused, and one at 61 s is accepted.
            this.activity.activity.lastSendTime = now;
        } else {
            ToastUtil.showOnMainThread(this.activity.activity.getString(R.string.call_prompt));
        }
        dialog.dismiss();
    }
}
