/*
 * Keeps ApplyRefundActivity's counter in step with the refund description, updating it after each
 * edit.
 */
package com.zallalin.smthealth.activity.shop;

import android.text.Editable;
import android.text.TextWatcher;

// 退款说明：显示已输入字数
class DescTextWatcher implements TextWatcher {
    final ApplyRefundActivity activity;

    DescTextWatcher(ApplyRefundActivity applyRefundActivity) {
        this.activity = applyRefundActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the current length over 200, such as "37/200"; this watcher only displays the 200
        // and does not enforce it.
        activity.countText.setText(s.length() + "/200");
    }
}
