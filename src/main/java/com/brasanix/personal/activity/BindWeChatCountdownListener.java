/*
 * Drives the send-code button during a TickCountdown. Each tick shows the remaining whole seconds,
 * and on finish the button becomes clickable again with fixed text in the main pink color.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.R;
import com.brasanix.tools.util.TickCountdown;

class BindWeChatCountdownListener implements TickCountdown.CountdownListener {
    final BindWeChatActivity activity;

    BindWeChatCountdownListener(BindWeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountdownFinish() {
        this.activity.sendCodeButton.setClickable(true);
        this.activity.sendCodeButton.setText("\u91cd\u65b0\u53d1\u9001");
        this.activity.sendCodeButton.setTextColor(this.activity.getResources().getColor(R.color.main_pink_color));
    }

    @Override
    public void onCountdownTick(long millis) {
        // Integer division truncates, so 59999 ms shows as "59s".
        this.activity.sendCodeButton.setText((millis / 1000) + "s");
    }
}
