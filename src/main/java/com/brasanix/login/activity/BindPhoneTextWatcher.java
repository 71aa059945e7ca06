/*
 * Reacts to each edit of the phone field in two separate steps. First it enables or greys out both
 * code-request buttons, SMS and voice, depending on whether the phone has exactly 11 characters.
 * Then it decides the login button the same way the code watcher does: enabled only for an
 * 11-character phone plus a 6-character code. Every view and colour it touches belongs to the
 * activity passed in.
 */
package com.brasanix.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.brasanix.login.R;

class BindPhoneTextWatcher implements TextWatcher {
    final BindPhoneActivity activity;

    BindPhoneTextWatcher(BindPhoneActivity activity) {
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
        // The test is an exact match, so a 12-character entry greys the request buttons again just
        // like a 10-character one.
        if (editable.length() == 11) {
            this.activity.getCodeButton.setBackgroundResource(R.drawable.cornors_ff5266_stroke5);
            this.activity.getCodeButton.setEnabled(true);
            this.activity.getCodeButton.setTextColor(this.activity.mainColor);
            activity.voiceCodeButton.setTextColor(activity.mainColor);
            this.activity.voiceCodeButton.setEnabled(true);
        } else {
            this.activity.getCodeButton.setBackgroundResource(R.drawable.cornors_c4c4c4_stroke5);
            this.activity.getCodeButton.setEnabled(false);
            this.activity.getCodeButton.setTextColor(this.activity.grayColor);
            activity.voiceCodeButton.setTextColor(activity.grayColor);
            this.activity.voiceCodeButton.setEnabled(false);
        }
        // Login is re-evaluated here as well, so deleting one phone digit disables login even when
        // the code field is already complete.
        if (editable.length() == 11 && !TextUtils.isEmpty(this.activity.codeInput.getText().toString()) && this.activity.codeInput.getText().toString().length() == 6) {
            this.activity.loginButton.setBackgroundResource(R.drawable.cornors_main_stroke22);
            this.activity.loginButton.setEnabled(true);
            return;
        }
        this.activity.loginButton.setBackgroundResource(R.drawable.cornors_e5e5e5_solid22);
        this.activity.loginButton.setEnabled(false);
    }
}
