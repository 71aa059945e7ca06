/*
 * Watches the code field on the phone-login screen and turns the login button on or off. The
 * button is enabled only when the code has exactly 6 characters and the phone field has exactly
 * 11.
 */
package com.brasanix.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.brasanix.login.R;

/** 输入验证码*/
class CodeInputWatcher implements TextWatcher {
    final PhoneLoginActivity activity;

    CodeInputWatcher(PhoneLoginActivity activity) {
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
        // For example, a code of 123456 with a 10-digit phone keeps the button disabled. Adding
        // the 11th digit is handled by PhoneInputWatcher, which applies the same check from the
        // other field.
        if (s.length() == 6 && !TextUtils.isEmpty(activity.phoneInput.getText().toString()) && activity.phoneInput.getText().toString().length() == 11) {
            activity.loginButton.setBackgroundResource(R.drawable.cornors_main_stroke22);
            activity.loginButton.setEnabled(true);
        } else {
            activity.loginButton.setBackgroundResource(R.drawable.cornors_e5e5e5_solid22);
            activity.loginButton.setEnabled(false);
        }
    }
}
