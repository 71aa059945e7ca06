/*
 * Dismisses the payment tips dialog on click; it starts nothing and notifies no one.
 */
package com.brasanix.personal.dialog;

import android.view.View;

/**
 * 支付提示框关闭监听
 */

class PayTipsDismissListener implements View.OnClickListener {

    final PayTipsDialog dialog;

    PayTipsDismissListener(PayTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
