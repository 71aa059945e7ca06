/*
 * On click, closes the payment tips dialog and opens PWSettingActivity with PW_TYPE set to
 * "first_set_password", which starts the flow for setting a payment password.
 */
package com.brasanix.personal.dialog;

import android.content.Intent;
import android.view.View;

import com.brasanix.personal.activity.PWSettingActivity;

/**
 * 支付设置密码
 */

class PayTipsSettingListener implements View.OnClickListener {

    final PayTipsDialog dialog;

    PayTipsSettingListener(PayTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(dialog.context, PWSettingActivity.class);
        intent.putExtra("PW_TYPE", "first_set_password");
        dialog.context.startActivity(intent);
    }
}
