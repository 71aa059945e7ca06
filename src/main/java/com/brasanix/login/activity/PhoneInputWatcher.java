/*
 * Watches the phone field on the phone-login screen. The get-code button is enabled only at
 * exactly 11 characters. The login button is enabled only when the phone has 11 characters and the
 * code field has 6, which mirrors CodeInputWatcher so that either field can complete the pair.
 */
package com.brasanix.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.brasanix.login.R;

/** 输入手机号码*/
class PhoneInputWatcher implements TextWatcher {
    final PhoneLoginActivity activity;

    PhoneInputWatcher(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Length alone decides this, so any 11 characters count, and 12 disables the button again.
        if (s.length() == 11) {
            activity.getCodeButton.setBackgroundResource(R.drawable.cornors_ff5266_stroke5);
            activity.getCodeButton.setEnabled(true);
            activity.getCodeButton.setTextColor(activity.pinkColor);
        } else {
            activity.getCodeButton.setBackgroundResource(R.drawable.cornors_c4c4c4_stroke5);
            activity.getCodeButton.setEnabled(false);
            activity.getCodeButton.setTextColor(activity.grayColor);
        }
        // For example, a 6-character code already typed and the 11th phone digit entered together
        // turn on the main-style login button.
        if (s.length() == 11 && !TextUtils.isEmpty(activity.codeInput.getText().toString()) && activity.codeInput.getText().toString().length() == 6) {
            activity.loginButton.setBackgroundResource(R.drawable.cornors_main_stroke22);
            activity.loginButton.setEnabled(true);
        } else {
            activity.loginButton.setBackgroundResource(R.drawable.cornors_e5e5e5_solid22);
            activity.loginButton.setEnabled(false);
        }
    }
}
