/*
 * Enables the login button only while the code field holds exactly 6 characters and the activity's
 * phone field holds exactly 11. Otherwise it greys the button out. The check runs again after
 * every edit of the code field.
 */
package com.brasanix.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.brasanix.login.R;

class BindCodeTextWatcher implements TextWatcher {
    final BindPhoneActivity activity;

    BindCodeTextWatcher(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // For example, code "123456" with an 11-digit phone enables login, but the same code with
        // a 10-digit phone takes the fall-through path and disables it.
        if (editable.length() == 6 && !TextUtils.isEmpty(this.activity.phoneInput.getText().toString()) && this.activity.phoneInput.getText().toString().length() == 11) {
            this.activity.loginButton.setBackgroundResource(R.drawable.cornors_main_stroke22);
            this.activity.loginButton.setEnabled(true);
            return;
        }
        this.activity.loginButton.setBackgroundResource(R.drawable.cornors_e5e5e5_solid22);
        this.activity.loginButton.setEnabled(false);
    }
}
