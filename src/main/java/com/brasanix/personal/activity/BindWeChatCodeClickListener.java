/*
 * Forwards each click to the bind screen's showCaptcha with argument 1, while the voice-call
 * prompt passes 0.
 */
package com.brasanix.personal.activity;

import android.view.View;

class BindWeChatCodeClickListener implements View.OnClickListener {
    final BindWeChatActivity activity;

    BindWeChatCodeClickListener(BindWeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showCaptcha(1);
    }
}
