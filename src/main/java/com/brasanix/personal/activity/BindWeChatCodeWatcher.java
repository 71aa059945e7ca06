/*
 * Keeps the activity's bind button in step with the code field. The button is enabled, with one
 * background, only while the text is exactly six characters long. It is disabled, with another
 * background, for any other length.
 */
package com.brasanix.personal.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.brasanix.personal.R;

class BindWeChatCodeWatcher implements TextWatcher {
    final BindWeChatActivity activity;

    BindWeChatCodeWatcher(BindWeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Enable the bind button once a full 6-digit code is entered
        if (editable.length() == 6) {
            this.activity.bindButton.setBackgroundResource(R.drawable.cornors_main_stroke21);
            this.activity.bindButton.setEnabled(true);
            return;
        }
        // Reached for every length other than six, including empty text, so deleting one character
        // disables the button again.
        this.activity.bindButton.setBackgroundResource(R.drawable.cornors_cfcfcf_solid21);
        this.activity.bindButton.setEnabled(false);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
