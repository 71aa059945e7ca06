/*
 * Keeps RefundExpressActivity's counter in step with the return note, updating it after each edit.
 */
package com.zallalin.smthealth.activity.shop;

import android.text.Editable;
import android.text.TextWatcher;

// 退货留言：显示已输入字数
class RefundRemarkWatcher implements TextWatcher {
    final RefundExpressActivity activity;

    RefundRemarkWatcher(RefundExpressActivity refundExpressActivity) {
        this.activity = refundExpressActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the current length over 200, such as "12/200"; this watcher only displays the 200
        // and does not enforce it.
        activity.noteText.setText(s.length() + "/200");
    }
}
