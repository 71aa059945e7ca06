/*
 * Holds the dialog it was built for and dismisses it on a click of the view it is set on.
 */
package com.zallalin.shop.views;

import android.view.View;

/**
 * Closes the wallet prompt.
 */
class WalletTipsCloseListener implements View.OnClickListener {
    final WalletTipsDialog dialog;

    WalletTipsCloseListener(WalletTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
