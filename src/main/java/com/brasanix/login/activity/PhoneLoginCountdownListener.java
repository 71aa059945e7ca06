/*
 * Drives the phone-login get-code button during a resend countdown. Each tick shows the whole
 * seconds left. When the countdown finishes, the button becomes clickable and its pink resend
 * style returns.
 */
package com.brasanix.login.activity;

import com.brasanix.login.R;
import com.brasanix.tools.util.TickCountdown;

/** 倒计时监听*/
class PhoneLoginCountdownListener implements TickCountdown.CountdownListener {
    final PhoneLoginActivity activity;

    PhoneLoginCountdownListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountdownFinish() {
        activity.getCodeButton.setClickable(true);
        activity.getCodeButton.setText("重新发送");
        // Resources.getColor(int) resolves the color without a theme.
        activity.getCodeButton.setTextColor(activity.getResources().getColor(R.color.main_pink_color));
        activity.getCodeButton.setBackgroundResource(R.drawable.cornors_ff5266_stroke5);
    }

    @Override
    public void onCountdownTick(long millisUntilFinished) {
        // Truncating division, so 30500 ms shows as "30s".
        activity.getCodeButton.setText(millisUntilFinished / 1000L + "s");
    }
}
