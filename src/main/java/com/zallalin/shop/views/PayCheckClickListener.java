/*
 * Click handler that dismisses the PayCheckDialog given to it, on any click.
 */
package com.zallalin.shop.views;

import android.view.View;

/**
 * 支付校验监听
 *
 */
class PayCheckClickListener implements View.OnClickListener{
    final PayCheckDialog dialog;

    PayCheckClickListener(PayCheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
